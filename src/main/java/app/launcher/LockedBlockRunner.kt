package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The launched body of a lifecycle-bound block: runs the block under the lock, in a scope of its
 * own, so that a new start waits for the previous run to finish cancelling.
 */
class LockedBlockRunner(
    private val lock: Mutex,
    private val block: suspend CoroutineScope.() -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * coroutineScope returns only when every child the block launched has finished, so the lock is
     * held until all of them complete or finish cancelling.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { lock.withLock { coroutineScope(block) } }.startCoroutineUninterceptedOrReturn(continuation)
}
