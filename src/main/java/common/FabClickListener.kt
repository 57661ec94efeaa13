package common

import android.view.View
import androidx.lifecycle.lifecycleScope
import dralalio.launcher.theming.ThemeManager
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import dralalio.launcher.util.exception.ServerConnectionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Buttons of the collection screen, for the selected wallpaper. Type 0 (small): preview it
 * expanded. Type 1 (large): set it as the system wallpaper.
 */
class FabClickListener(private val activity: WallpaperCollectionActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Without a selection, both buttons do nothing.
        val thumbnail = activity.thumbnailView ?: return
        if (type == 0) {
            activity.wallpaperExpanded.setImageDrawable(thumbnail.drawable)
            // Enabled while expanded; ActivityAction type 1 disables it again.
            activity.primaryObserver.isEnabled = true
            activity.animateToExpanded()
            (thumbnail.tag as? WallpaperItem)?.let { activity.loadFullSize(it) }
            return
        }
        // Large button: a tag that is not a WallpaperItem drops the click.
        val item = thumbnail.tag as? WallpaperItem ?: return
        activity.updateButtons(true)
        activity.lifecycleScope.launch {
            try {
                // Setting the wallpaper does disk work, so loading and setting stay off the main
                // thread.
                withContext(Dispatchers.IO) {
                    val bitmap = activity.storeProvider.loadBitmap(item.wallpaper.url)
                    (activity.getThemeProvider() as ThemeManager).wallpaperManager.setBitmap(bitmap)
                }
            } catch (e: ServerConnectionException) {
                showConnectionError(activity.errorHandler, e)
            }
            // Runs after success and after a caught connection error alike.
            activity.refreshCollection()
        }
    }
}
