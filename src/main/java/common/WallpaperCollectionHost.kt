package common

import android.view.ViewGroup

/**
 * Screen that shows a wallpaper collection.
 */
interface WallpaperCollectionHost {
    /**
     * Its title is shown in the grid's header entry.
     */
    val collection: CollectionType
    val rootViewOrNull: ViewGroup?
}
