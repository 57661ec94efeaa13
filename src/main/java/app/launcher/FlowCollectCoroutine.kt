/*
 * Passes each event from owner.events to owner.onEvent, in order, until the flow ends.
 */
package app.launcher

internal suspend fun FlowCollectCoroutine(owner: InstalledAppListController) {
    owner.events.collect { event -> owner.onEvent(event) }
}
