package app.launcher

import android.view.View

/** Recycled views of one layout; [size] of [views] are in use. */
class ViewPool {
    var size = 0
    /**
     * Capacity is fixed at five, so size stays within 0 to 5.
     */
    val views = arrayOfNulls<View>(5)
}
