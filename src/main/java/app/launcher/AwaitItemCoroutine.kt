/*
 * Casts the transaction's scope to ChannelBasedCoroutineScope and suspends in awaitItem; any other
 * scope type throws ClassCastException.
 */
package app.launcher

internal suspend fun AwaitItemCoroutine(transaction: CoroutineTransaction) {
    (transaction.coroutineScope as ChannelBasedCoroutineScope).awaitItem()
}
