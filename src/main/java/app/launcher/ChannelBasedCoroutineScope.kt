package app.launcher

import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine scope fed by a channel; awaitItem() suspends until the next item arrives.
 */
interface ChannelBasedCoroutineScope : CoroutineScope {
    /**
     * Suspends the caller until the channel delivers its next item.
     */
    suspend fun awaitItem()
}
