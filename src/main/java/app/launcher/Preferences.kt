package app.launcher

import android.content.SharedPreferences

/**
 * Preference groups.
 */
class Preferences(val sharedPreferences: SharedPreferences) : PreferenceStore {
    /** Contacts show among the search results only where the user turned it on. */
    fun isContactSearchEnabled() = sharedPreferences.getBoolean("dralalio.launcher.key.ENABLE_CONTACT_SEARCH", false)

    /**
     * apply() returns at once and writes to disk later; reads right after already see the new int.
     */
    override fun put(key: PreferenceKey) = sharedPreferences.edit().putInt(key.name, key.value).apply()

    /**
     * App list preferences; controller is the list's Control, which takes scroll requests.
     */
    class AppListPrefs(val controller: Any)
}
