package common

import android.view.View
import androidx.lifecycle.lifecycleScope
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import kotlinx.coroutines.launch

/**
 * Back presses and header clicks of the collection screen. Type 1: back from the expanded
 * wallpaper to the grid. Type 2: back from a selected wallpaper: the selection is dropped. Type 3:
 * header click: the collection loads again.
 */
class ActivityAction(private val activity: WallpaperCollectionActivity, private val type: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (type) {
            1 -> {
                activity.wallpaperExpanded.visibility = View.INVISIBLE
                // Back now goes to the secondary callback, since the expanded view is hidden.
                activity.primaryObserver.isEnabled = false
                activity.secondaryObserver.isEnabled = true
                activity.updateButtons(false)
            }
            2 -> {
                // With no thumbnail, FabClickListener ignores clicks until a new selection.
                activity.thumbnailView = null
                activity.largeFab.hide()
                activity.smallFab.hide()
                // Every type other than 1 and 2 reloads, not only 3.
                activity.secondaryObserver.isEnabled = false
            }
            else -> activity.lifecycleScope.launch(block = LoadCollectionTask(activity, null))
        }
    }
}
