package app.launcher

import android.view.View

/** Paints the background tint with the colour it receives. */
class TintUpdateAction(val id: Int, val view: View) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Any value other than a non-null Int throws here.
        view.setBackgroundColor(value as Int)
    }
}
