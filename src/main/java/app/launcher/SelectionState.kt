package app.launcher

/** The selection state of one list; rows compare it by identity to find their list. */
class SelectionState(val isSingleSelection: Boolean) : StateHolder {
    /**
     * Returns itself, so rows can match their list with ===.
     */
    override fun getState(): StateHolder = this
}
