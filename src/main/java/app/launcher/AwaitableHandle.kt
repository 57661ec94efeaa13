package app.launcher

/** A handle whose work can be awaited after it is cancelled. */
interface AwaitableHandle {
    /**
     * Suspends until the handle's work has finished, even after it was cancelled.
     */
    suspend fun awaitResult()
}
