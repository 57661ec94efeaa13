package app.launcher

import android.net.Uri
import androidx.lifecycle.LifecycleCoroutineScope
import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.launch

/** Opens the launcher's own deep links. */
class DeepLinkHandler(
    val activityScope: Lazy<Any>,
    val scope: LifecycleCoroutineScope,
    val appRepository: Any?,
    val shortcutRepository: Any?,
    val widgetRepository: Any?,
    val contactRepository: Any?,
    val settingsRepository: Any?,
    val searchRepository: Any?,
    val iconRepository: Any?,
    val routeNavigator: Any?,
    val packageHelper: Any?,
    val userHelper: Any?,
    val intentParser: Any?,
    val toaster: Any?,
    val clipboardHelper: Any?,
    val permissionHelper: Any?,
    val dialogHelper: DialogHost
) {
    fun handle(uri: Uri) {
        // Only the secret-command path is handled; any other URI is logged and then ignored.
        AppLog.logger.log("deep link $uri")
        // A shared secret command takes the typed command's path: checked, confirmed, then run.
        if (uri.path == "/app-link/secret-command") scope.launch {
            // A missing cmd parameter becomes an empty command. The activity must be a
            // HomeActivity here; a null or other activity makes the cast throw.
            SecretCommandHelper(dialogHelper.activity.get() as HomeActivity).runCommandWithConfirmation(uri.getQueryParameter("cmd") ?: "", null)
        }
    }
}
