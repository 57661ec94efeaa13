package app.launcher

import androidx.lifecycle.LifecycleOwner

/** A screen that collects flow states while it is started. */
interface CollectingScreen : LifecycleOwner, RenderContext {
    /**
     * The job of the current collection, or null while none is held.
     */
    var activeJob: PendingJob?

    fun currentMode(): Mode
}
