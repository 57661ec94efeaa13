package app.launcher

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/** Feeds the large button's touches to the session's gesture detector; clicks still go through. */
class TouchAction(val id: Int, val session: SessionHandle) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        ((session.detector as MultiDispatch).target as GestureDetector).onTouchEvent(event)
        // Returning false leaves the event unconsumed, so the button's own click handling still
        // runs.
        return false
    }
}
