package app.launcher

import android.content.SharedPreferences
import dralalio.launcher.ui.HomeActivity
import dralalio.launcher.ui.RootViewModel

/** Home-button handling: focus and press times, and the return to the home route. */
class ScrollSource(
    val activity: HomeActivity,
    val preferences: SharedPreferences,
    val appListState: Any?,
    val dialogState: Any?,
    val searchState: Any?,
    val drawerState: Any?,
    val rootViewModel: RootViewModel,
    val overlayController: OverlayController,
    val homeViewModel: Event,
    val clock: Any?
) {
    var hasWindowFocus = false
    var focusLostTime = 0L
    var lastHomePressTime = 0L
    var started = false
    /**
     * Defaults to true when the key was never stored. It is read once at construction, so later
     * preference changes are not seen.
     */
    var checkSamsungGesture = preferences.getBoolean("dralalio.launcher.key.CHECK_FOR_SAMSUNG_RECENT_APPS_GESTURE", true)

    fun goHome(animate: Boolean) {
        // The home page is shown only when another route is current.
        if (rootViewModel.currentRoute() != Route.HOME) rootViewModel.showPage(Route.HOME)
    }

    companion object {
        /**
         * These are shared by every instance, not kept per activity.
         */
        var startTime = 0L
        var stopTime = 0L
    }
}
