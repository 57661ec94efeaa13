package app.launcher

import android.view.GestureDetector
import android.view.MotionEvent
import dralalio.launcher.ui.BaseActivity

/** An upward fling on the large button opens the search. */
class FabGestureCallback(val activity: BaseActivity) : GestureDetector.SimpleOnGestureListener() {
    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        if (velocityY >= 0) return false
        activity.rootViewModel().openSearch()
        return true
    }
}
