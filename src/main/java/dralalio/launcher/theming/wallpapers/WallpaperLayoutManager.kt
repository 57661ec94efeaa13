package dralalio.launcher.theming.wallpapers

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.launcher.EdgeEffectFactory
import dralalio.launcher.R
import dralalio.launcher.ui.RubberBandLayout

/**
 * Grid of wallpaper thumbnails inside the rubber-band layout that stretches on overscroll.
 */
class WallpaperLayoutManager(context: Context, val rubberBandLayout: RubberBandLayout) :
    GridLayoutManager(context, context.resources.getInteger(R.integer.wallpaper_grid_columns)) {

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        // Set only once the grid is attached, since the factory belongs to the RecyclerView rather
        // than to this layout manager.
        view.edgeEffectFactory = EdgeEffectFactory(rubberBandLayout)
    }
}
