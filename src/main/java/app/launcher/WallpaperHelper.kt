package app.launcher

import android.app.Activity
import dralalio.launcher.ui.HomeActivity

/** Follows the list's insets for the wallpaper offset: a changed keyboard height or top padding applies it again. */
class WallpaperHelper(val activity: Activity) : ScopeInterface {
    /**
     * Set by inset changes and cleared on relayout, so each change applies once.
     */
    private var moved = false

    override fun onImeHeightChanged() {
        moved = true
        requestRelayout()
    }

    override fun onTopPaddingChanged() {
        // Only marks the change; the next relayout applies it.
        moved = true
    }

    override fun requestRelayout() {
        // Cast throws unless activity is a HomeActivity.
        if (moved) (activity as HomeActivity).updateWallpaperOffset()
        moved = false
    }
}
