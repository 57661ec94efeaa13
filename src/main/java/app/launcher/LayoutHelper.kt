package app.launcher

import android.view.View

object LayoutHelper {

    /** Fades the laid-out view in. */
    fun onLaidOut(view: View) {
        // Only alpha is animated; the view must start below 1 for the fade to show.
        view.animate().alpha(1f)
    }
}
