package app.launcher

import android.os.CancellationSignal
import kotlinx.coroutines.Job

/** On cancellation, cancels signal and job. */
class CancelHandler(private val signal: CancellationSignal?, private val id: Int, private val job: Job) : (Throwable?) -> Unit {
    /**
     * A null signal is skipped; the job is cancelled either way.
     */
    override fun invoke(cause: Throwable?) {
        signal?.cancel()
        job.cancel()
    }
}
