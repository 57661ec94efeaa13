package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the package manager's list of installed apps: true once it answers with a list, so a
 * missing app with flag 0x2 counts as gone only when the full list could be read.
 */
class AppInfoLoadBlock(private val app: LauncherApp, private val unused: Any?) {
    /**
     * Runs on the IO dispatcher because the package manager query blocks; an empty list counts as
     * an unread one.
     */
    suspend fun invoke(scope: CoroutineScope): Boolean = withContext(Dispatchers.IO) {
        app.context.packageManager.getInstalledApplications(0).isNotEmpty()
    }
}
