package app.launcher

/** Receives the selection changes of list rows. */
interface SelectionCallbacks {
    /**
     * isSelected is the requested new state; sourceKind tells which list it belongs to.
     */
    fun onItemSelectionChanged(item: ScopeHolder, isSelected: Boolean, sourceKind: StateHolder)
}
