package app.launcher

/** A state on a PreferenceFlowHost's stack; each links to the state it replaced. */
abstract class FlowState {
    @JvmField var mode: Mode? = null
    /**
     * The state this one replaced; null when it replaced none.
     */
    @JvmField var next: FlowState? = null
    @JvmField var detached = false
    @JvmField var active = false

    /**
     * Subclasses that override start should call super so active is set.
     */
    open fun start() {
        active = true
    }

    abstract fun detach()

    abstract fun activate()

    abstract suspend fun collectWith(screen: CollectingScreen): PendingJob
}
