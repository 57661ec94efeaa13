package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Deselects a widget. */
class DeselectWidgetTask(
    val controller: AppListController,
    val item: WidgetHolder,
    val holder: StateHolder,
    val continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Always passes false, so running it twice still leaves the widget deselected.
        controller.setItemSelected(item, false, holder)
    }
}
