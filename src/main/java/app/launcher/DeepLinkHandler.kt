package app.launcher

import android.net.Uri
import androidx.lifecycle.LifecycleCoroutineScope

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
    val dialogHelper: Any?
) {
    fun handle(uri: Uri) {
        AppLog.logger.log("deep link $uri")
    }
}
