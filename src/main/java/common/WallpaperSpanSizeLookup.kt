package common

import androidx.recyclerview.widget.GridLayoutManager
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity

/**
 * Wallpapers take one cell of the grid; headers and errors take the whole row. start is the
 * first adapter position the lookup applies to.
 */
class WallpaperSpanSizeLookup(
    private val activity: WallpaperCollectionActivity,
    private val layoutManager: GridLayoutManager,
    private val start: Int,
) : GridLayoutManager.SpanSizeLookup() {
    /**
     * Positions before start always take the full row, whatever they hold; with spanCount 3 a
     * wallpaper takes a third of a row.
     */
    override fun getSpanSize(position: Int): Int =
        if (position >= start && activity.adapter.getItem(position) is WallpaperItem) 1 else layoutManager.spanCount
}
