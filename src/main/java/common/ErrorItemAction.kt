package common

import android.view.View
import androidx.lifecycle.lifecycleScope
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import dralalio.launcher.util.exception.ServerConnectionException
import kotlinx.coroutines.launch

/**
 * Click on the error entry (type 13): tells the error again and loads the collection anew.
 */
class ErrorItemAction(
    private val activity: WallpaperCollectionActivity,
    private val type: Int,
    private val error: ServerConnectionException,
) : (View) -> Unit {
    override fun invoke(view: View) {
        showConnectionError(activity.errorHandler, error)
        activity.lifecycleScope.launch(block = LoadCollectionTask(activity, null))
    }
}
