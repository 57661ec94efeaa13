/*
 * Casts the controller to Control and sends SCROLL_TO_TOP on its scrollChannel, suspending while
 * the send waits.
 */
package app.launcher

internal suspend fun ScrollToTopCoroutine(prefs: Preferences.AppListPrefs) {
    (prefs.controller as Control).scrollChannel.send(ScrollTarget.SCROLL_TO_TOP)
}
