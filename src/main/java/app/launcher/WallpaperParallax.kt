package app.launcher

import android.app.Activity

/** Moves the wallpaper with the home screen. */
class WallpaperParallax(
    val activity: Activity,
    val wallpaperHelper: WallpaperHelper,
    val wallpaperRepository: Any?,
    val colorExtractor: Any?,
    val wallpaperSettings: Any?
)
