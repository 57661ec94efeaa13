package app.launcher

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** Reloads the home list's apps, as a package change does. */
class RefreshSession(private val apps: AppRepository, @JvmField val flowHost: Any) {
    fun refresh() {
        // Runs load on the main dispatcher; refresh itself returns at once.
        MainScope().launch { apps.load() }
    }
}
