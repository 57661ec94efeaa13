package common

import dralalio.launcher.theming.wallpapers.WallpaperCollectionManifest

/**
 * Grid entry for one wallpaper of a collection.
 */
class WallpaperItem(
    val wallpaper: WallpaperCollectionManifest.Wallpaper,
    val collectionInfo: WallpaperCollectionManifest.CollectionInfo,
)
