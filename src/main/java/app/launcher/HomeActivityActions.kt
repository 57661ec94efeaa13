package app.launcher

import dralalio.launcher.ui.HomeActivity

/** The home screen's reactions to page changes (0), page events (1) and route changes (2). */
class HomeActivityActions(val activity: HomeActivity, val id: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (id) {
            0, 1 -> activity.updateClipBounds()
            2 -> {
                (activity.homeStateListener as HomeStateTracker).setRoute(value as Route?)
                activity.searchBarController.onRouteChanged(value)
            }
        }
    }
}
