package app.launcher

import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Returns the result of callable. */
class TransactionCallableBlock(
    private val callable: Callable<*>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    /**
     * callable is called directly with no dispatch, and any exception it throws goes to the
     * caller.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = callable.call()
}
