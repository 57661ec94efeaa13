package app.launcher

/**
 * Preference groups.
 */
class Preferences {
    /**
     * App list preferences; controller is the list's Control, which takes scroll requests.
     */
    class AppListPrefs(val controller: Any)
}
