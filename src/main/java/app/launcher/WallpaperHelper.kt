package app.launcher

import android.app.Activity

/** Follows the list's insets for the wallpaper offset. */
class WallpaperHelper(val activity: Activity) : ScopeInterface {
    override fun onImeHeightChanged() {}
    override fun onTopPaddingChanged() {}
    override fun requestRelayout() {}
}
