package app.launcher

import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.launch

/** A list screen that loads its rows, reloads them on changes and offers a confirm button. */
abstract class BaseSelectionModel(
    params: ScopeParams,
    val mode: FeedMode,
    val itemTypes: Set<Int>,
    val showHeaders: Boolean
) {
    val scope = params.scope
    val context = params.context
    val environment = params.environment
    val preferences = params.preferences
    val adapter = params.adapter
    val componentRegistry = params.componentRegistry
    val hiddenAppsState = params.hiddenAppsState
    val blacklist = params.blacklist
    val recentSource = params.recentSource
    val entries = ArrayList<ActionAnchor>()
    var sections: List<Int> = emptyList()
    var actionRows: List<ActionAnchor> = emptyList()
    /**
     * While true, snapshot changes skip the reload. onStart clears it and reloads.
     */
    var isUpdatesSuspended = false

    abstract val confirmButton: FabSpec
    abstract val headerInfo: StateAdapter
    abstract val finishReorderItem: ActionAnchor

    abstract suspend fun loadItems(): LoadResult
    abstract fun canMove(fromPosition: Int, toPosition: Int): Boolean
    abstract fun onFabClicked(fab: FloatingActionButton)
    abstract fun onAction(code: Int)

    /** Hidden apps are offered while editing. */
    fun isFeatureEnabled() = mode == FeedMode.EDIT_FEED

    open fun getFolderGroup(apps: List<ScopeHolder>): FolderGroup? = null

    fun setReorderActions(actions: List<ActionAnchor>) {
        actionRows = actions
    }

    open fun onStart() {
        isUpdatesSuspended = false
        notifyItemsChanged()
    }

    open fun onStop() {}

    open fun onDestroy() {}

    /** Reloads the rows and hands them to the adapter. */
    fun notifyItemsChanged() {
        // Each call launches a new load, and earlier loads are not cancelled. The last load to
        // finish sets the rows.
        scope.launch {
            val result = loadItems()
            // entries is refilled in place, so the adapter always receives the same list object.
            entries.clear()
            entries.addAll(result.items)
            sections = result.sections
            adapter.setItems(entries, true)
        }
    }

    open fun onSnapshotChanged(
        snapshot: Snapshot,
        items: List<ScopeHolder>,
        otherItems: List<ScopeHolder>,
        added: Collection<ScopeHolder>,
        removed: Collection<ScopeHolder>,
        fromSelf: Boolean
    ) {
        // Snapshot changes are dropped while updates are suspended. onStart reloads once they
        // resume.
        if (!isUpdatesSuspended) notifyItemsChanged()
    }

    open fun onItemsChanged(added: Set<ScopeHolder>, updated: Set<ScopeHolder>, removed: Set<ScopeHolder>) {
        // Unlike snapshot changes, these reload even while updates are suspended.
        notifyItemsChanged()
    }

    /** Stops the model, which writes its selection back. */
    fun confirmSelection() {
        // Confirming only runs onStop, so subclasses write the selection in their onStop.
        onStop()
    }
}
