package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Selects a widget that has no bound id yet. */
class SelectWidgetTask(
    val controller: AppListController,
    val item: WidgetHolder,
    val holder: StateHolder,
    val continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Marks the item selected in the list holder stands for; the scope is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        controller.setItemSelected(item, true, holder)
    }
}
