package app.launcher

import android.view.View

/**
 * One-shot layout listener: on the next layout removes itself and runs the action of its type.
 */
class LayoutListener(private val type: Int, private val view: View) : View.OnLayoutChangeListener {

    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Removed before acting so a later layout does not restart the fade.
        v.removeOnLayoutChangeListener(this)
        LayoutHelper.onLaidOut(view)
    }
}
