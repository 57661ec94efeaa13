package dralalio.launcher.theming

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** Full-screen tint laid over the wallpaper behind the home screen. */
class BackgroundTintView(context: Context, attrs: AttributeSet?) : View(context, attrs)
