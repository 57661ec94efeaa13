package app.launcher

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.Toast

/** Starts intent from the view's context, scaling up from the view and giving it as source bounds. */
fun Context.startActivityFromView(intent: Intent, view: View) {
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    // Bounds are in screen coordinates. For example, a 100x50 view at (20, 300) gives Rect(20,
    // 300, 120, 350).
    intent.sourceBounds = Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
    // The scale-up starts from the view's full bounds; the offsets are relative to the view
    // itself.
    val options = ActivityOptions.makeScaleUpAnimation(view, 0, 0, view.width, view.height)
    view.context.startActivity(intent, options.toBundle())
}

fun Context.showToast(resId: Int, context: Context, duration: Int) =
    Toast.makeText(context, resId, duration).show()
