/*
 * Runs an AppsSyncTask on the main dispatcher, handing it the repository, preferences, listener
 * and the caller's coroutine scope.
 */
package app.launcher

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckAppsChangedStarter(
    private val repository: LauncherApp,
    private val settingsStore: SharedPreferences,
    private val listener: suspend CoroutineScope.() -> Unit
) {
    suspend fun CoroutineScope.start() {
        // The receiver is captured here because inside withContext `this` would be the new inner
        // scope, not the caller's.
        val scope = this

        withContext(Dispatchers.Main.immediate) {
            AppsSyncTask(
                repository,
                settingsStore,
                scope = scope,
                listener = listener
            ).run()
        }
    }
}
