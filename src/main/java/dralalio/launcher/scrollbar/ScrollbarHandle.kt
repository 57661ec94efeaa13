package dralalio.launcher.scrollbar

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The draggable handle beside the app list. */
class ScrollbarHandle(context: Context, attrs: AttributeSet?) : View(context, attrs)
