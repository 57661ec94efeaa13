package app.launcher

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Compares the stored apps with LauncherApps (CheckAppsChangedTask) and applies the result: new or
 * updated apps are stored afresh, missing ones disabled, hidden or removed. The sync time is kept
 * once a full check ran; then the listener runs in the caller's scope.
 */
class AppsSyncTask(
    private val app: LauncherApp,
    private val settingsStore: SharedPreferences,
    private val scope: CoroutineScope,
    private val listener: suspend CoroutineScope.() -> Unit,
) {
    suspend fun run() {
        // Package and database work runs on the IO dispatcher. The listener runs only after this
        // block returns, so it sees every write below.
        withContext(Dispatchers.IO) {
            val now = System.currentTimeMillis()
            val changes = with(CheckAppsChangedTask(app)) { invoke() }
            val db = app.database
            val pm = app.context.packageManager
            for (key in changes.upsert) {
                // A package whose info can't be loaded is stored with the sync time as its install
                // date.
                val installDate = PackageInfoLoader.load(pm, key.component.packageName)?.firstInstallTime ?: now
                db.upsertApp(AppEntity(key.component.packageName, key.component.className, key.user, 0, installDate))
            }
            for (key in changes.disable) db.setAppFlag(key.component.packageName, key.component.className, key.user, LauncherApp.FLAG_DISABLED)
            for (key in changes.hide) db.setAppFlag(key.component.packageName, key.component.className, key.user, LauncherApp.FLAG_HIDDEN)
            for (key in changes.remove) db.deleteApp(key.component.packageName, key.component.className, key.user)
            // The sync time is stored only when the check reports removals. Otherwise the stored
            // value is left as it was.
            if (changes.hasRemoved) settingsStore.edit().putLong("dralalio.launcher.key.LAST_UPDATED_DB_TIME", now).apply()
        }
        // Runs in the caller's scope, after the switch back from IO.
        scope.listener()
    }
}
