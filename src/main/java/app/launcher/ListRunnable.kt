package app.launcher

import dralalio.launcher.ui.AppListController

/** Scrolls the app list back to its first row. */
class ListRunnable(val id: Int, val appList: AppListController) : Runnable {
    /**
     * Jumps with no smooth scroll, so the first row shows at once.
     */
    override fun run() = appList.recyclerView.scrollToPosition(0)
}
