package app.launcher

/** Whether hidden apps are shown. */
class HiddenAppsState {
    var isShowingHidden = false

    /**
     * This only turns hidden apps on; nothing in this class turns them off again.
     */
    fun showHidden() {
        isShowingHidden = true
    }
}
