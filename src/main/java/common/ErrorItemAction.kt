package common

import android.view.View
import app.launcher.LauncherLambda
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import dralalio.launcher.util.exception.ServerConnectionException

/**
 * Click on the error entry: runs LauncherLambda's body of the same type (13: tells the error again
 * and loads the collection anew).
 */
class ErrorItemAction(
    private val activity: WallpaperCollectionActivity,
    private val type: Int,
    private val error: ServerConnectionException,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // A fresh LauncherLambda on every click, carrying the same error each time.
        LauncherLambda(activity, type, error).invoke()
    }
}
