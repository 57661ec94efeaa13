package app.launcher

/** Told when the keyboard height or the list's top padding changes. */
interface ScopeInterface {
    fun onImeHeightChanged()
    fun onTopPaddingChanged()
    /**
     * Asks for a new layout pass; the other two only report changes.
     */
    fun requestRelayout()
}
