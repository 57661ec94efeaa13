package app.launcher

import kotlinx.coroutines.CoroutineScope

/**
 * A transaction run in a coroutine scope.
 */
interface CoroutineTransaction {
    /**
     * Implementers choose the scope; cancelling it cancels the work launched in it.
     */
    val coroutineScope: CoroutineScope
}
