package dralalio.launcher.theming.wallpapers

/**
 * A wallpaper collection as the server lists it: its wallpapers and the collection's details.
 */
class WallpaperCollectionManifest(val wallpapers: List<Wallpaper>, val collectionInfo: CollectionInfo) {
    /** url is the full image, thumbnailUrl the grid image; the grid groups wallpapers by category. */
    class Wallpaper(val name: String, val url: String, val thumbnailUrl: String, val category: String)

    /**
     * name and author describe the whole collection, not any single wallpaper.
     */
    class CollectionInfo(val name: String, val author: String)
}
