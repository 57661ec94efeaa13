package app.launcher

/**
 * Refreshes up to eight suggestions, keeping only selectable items.
 */
suspend fun AppSelectionModel.refreshSuggestions() {
    (itemFilter as AppRepository).refresh(8) { canSelectItem(it) }
}
