package app.launcher

import android.content.Context
import android.view.View

/** The layer beneath every other home screen view. */
class BackgroundLayerView(context: Context) : View(context)
