package app.launcher

import kotlinx.coroutines.Job

/** The job collecting a flow state on a screen. */
class PendingJob(val flow: FlowState, private val job: Job) : AwaitableHandle {
    fun cancel() = job.cancel()

    /**
     * join returns normally even after cancel, so awaiting a cancelled job does not throw.
     */
    override suspend fun awaitResult() = job.join()
}
