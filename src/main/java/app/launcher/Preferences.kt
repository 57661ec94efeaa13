package app.launcher

import android.content.SharedPreferences

/**
 * Preference groups.
 */
class Preferences(val sharedPreferences: SharedPreferences) {
    /** Contacts show among the search results only where the user turned it on. */
    fun isContactSearchEnabled() = sharedPreferences.getBoolean("dralalio.launcher.key.ENABLE_CONTACT_SEARCH", false)

    /**
     * App list preferences; controller is the list's Control, which takes scroll requests.
     */
    class AppListPrefs(val controller: Any)
}
