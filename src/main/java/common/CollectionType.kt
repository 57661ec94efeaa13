package common

import dralalio.launcher.R

/**
 * Wallpaper collections; path names the collection on the server.
 */
enum class CollectionType(val path: String, val title: Int) {
    /**
     * title is a string resource id, not text.
     */
    NIAGARA_WALLPAPERS("niagara_wallpapers", R.string.wallpapers_collection_niagara)
}
