package app.launcher

import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

/** Runs callable and resumes cancellable with its result or its exception. */
class CallableBlock(
    private val callable: Callable<*>,
    private val cancellable: CancellableContinuation<Any?>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A successful call resumes the waiter with the callable's result.
            cancellable.resume(callable.call())
        } catch (e: Throwable) {
            cancellable.resumeWithException(e)
        }
    }
}
