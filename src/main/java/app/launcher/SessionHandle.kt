package app.launcher

import android.app.Activity
import android.view.GestureDetector

/** The gesture detector of the large button. */
class SessionHandle(val activity: Activity, callback: GestureDetector.SimpleOnGestureListener) {
    /**
     * Typed Any, so callers must cast to use the detector.
     */
    val detector: Any = MultiDispatch(activity, callback)
}
