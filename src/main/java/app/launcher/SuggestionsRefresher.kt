/*
 * Refreshes the repository, passing 8 and isItemSelectable as its filter.
 */
package app.launcher

suspend fun AppListController.refreshSuggestions() {
    (itemFilter as AppRepository).refresh(8) { isItemSelectable(it) }
}
