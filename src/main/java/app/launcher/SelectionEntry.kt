package app.launcher

import android.content.Context
import android.view.View
import android.widget.Checkable
import android.widget.TextView

/** A selectable item row; a click toggles the item in its list. */
class SelectionEntry(
    val context: Context,
    override val item: ScopeHolder,
    val label: String?,
    id: Long,
    val source: ItemSource,
    val callbacks: SelectionCallbacks,
    val stateHolder: StateHolder,
    isSelected: Boolean,
    val isHighlighted: Boolean
) : SelectableItem(VIEW_TYPE), ItemWrapper {
    /**
     * A view over the base's selected field, so both always agree.
     */
    var isSelected: Boolean
        get() = selected
        set(value) { selected = value }

    val key get() = flags

    init {
        selected = isSelected
        // The row id is carried as the payload, boxed to a Long.
        payload = id
    }

    override fun onBindView(itemHolder: ItemHolder) {
        (itemHolder.itemView as? TextView)?.text = label ?: item.label
        (itemHolder.itemView as? Checkable)?.isChecked = isSelected
    }

    /**
     * The row does not flip itself: it asks callbacks for the opposite state and leaves the change
     * to them. Returning true marks the tap handled.
     */
    override fun onItemSelected(callbacks: Callbacks?, itemHolder: ItemHolder?, view: View?): Boolean {
        this.callbacks.onItemSelectionChanged(item, !isSelected, stateHolder)
        return true
    }

    companion object {
        /**
         * Must differ from other rows' view types so the adapter picks the right layout.
         */
        const val VIEW_TYPE = 43
    }
}

/** Adds a row for item under header (none when null). */
fun AppListController.addSelectionEntry(
    list: ItemList,
    item: ScopeHolder,
    label: String? = null,
    type: Int,
    header: HeaderInfo? = null,
    isHighlighted: Boolean = false
) {
    // A null header starts a section without a header.
    list.startSection(header)
    list.buildItem(item, label, type, isHighlighted = isHighlighted)
}
