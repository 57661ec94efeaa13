package app.launcher

import kotlinx.coroutines.flow.MutableStateFlow

/** An item-edit sheet's session: the item being edited, its view model, its dialog, and the update its cached icon shows. */
class ItemEditSession(val viewModel: Any, val item: EditedItem, val text: EmailDialog) {
    /**
     * Null until an update is posted; an ItemUpdate is a fixed copy, unlike the mutable
     * EditedItem.
     */
    val cachedIcon = MutableStateFlow<ItemUpdate?>(null)
}

/** The fields of the item that a sheet edits. */
class EditedItem(var key: String, var name: String, var enabled: Boolean, var locked: Boolean)

/** A snapshot of an edited item for its view model. */
data class ItemUpdate(val viewModel: Any, val key: String, val name: String, val enabled: Boolean, val locked: Boolean)
