package common

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.launcher.ItemData
import app.launcher.ListEntry
import app.launcher.ListItemBase
import app.launcher.WallpaperCategoryHeaderItem
import dralalio.launcher.R
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Collection grid: headers first, then the error entry or the wallpapers under their category headers. Tapping a wallpaper
 * selects it for the buttons.
 */
class WallpaperAdapter(
    private val activity: WallpaperCollectionActivity,
    private val host: WallpaperCollectionHost,
) : RecyclerView.Adapter<WallpaperAdapter.Holder>() {
    /**
     * Holds a mix of HeaderItem, ErrorItem, category headers and WallpaperItem entries.
     */
    private var items: List<Any> = emptyList()

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    /** Wallpapers are shown by category, each group under its category header. */
    fun submitItems(errors: List<ErrorItem>, wallpapers: List<WallpaperItem>, headers: List<HeaderItem>) {
        // groupBy keeps categories in order of first appearance; each header's id is its group
        // index, so categories A and B get ids 0 and 1.
        val categories = wallpapers.groupBy { it.wallpaper.category }.entries.flatMapIndexed { i, (category, group) ->
            listOf(WallpaperCategoryHeaderItem(category, i.toLong(), ItemData(category))) + group
        }
        items = headers + errors + categories
        // The whole list is replaced, so every entry rebinds.
        notifyDataSetChanged()
    }

    /**
     * Returns null instead of throwing for a position outside the list.
     */
    fun getItem(position: Int): Any? = items.getOrNull(position)

    override fun getItemCount(): Int = items.size

    /**
     * The layout id doubles as the view type, so onCreateViewHolder inflates it directly.
     */
    override fun getItemViewType(position: Int): Int = when (val item = items[position]) {
        is HeaderItem -> R.layout.wallpaper_header_item
        is ErrorItem -> R.layout.wallpaper_error_item
        is ListEntry -> item.layoutId
        else -> R.layout.wallpaper_item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val view = holder.itemView
        when (val item = items[position]) {
            is HeaderItem -> {
                (view.findViewById<View>(R.id.header_title) as TextView).setText(host.collection.title)
                view.setOnClickListener(item.action)
            }
            is ErrorItem -> view.setOnClickListener(item.action)
            is ListItemBase -> (view.findViewById<View>(R.id.category_title) as TextView).text = item.data.title
            is WallpaperItem -> {
                val image = view.findViewById<View>(R.id.wallpaper_thumbnail) as ImageView
                // The tag records which wallpaper this image is bound to, for the check after the
                // load.
                image.tag = item
                // Cleared so a recycled holder does not show the previous thumbnail while the new
                // one loads.
                image.setImageDrawable(null)
                image.contentDescription = item.wallpaper.name
                // The tapped thumbnail becomes the selection that the buttons act on.
                image.setOnClickListener {
                    activity.thumbnailView = image
                    activity.secondaryObserver.isEnabled = true
                    activity.updateButtons(false)
                }
                // A failed load is swallowed and the thumbnail just stays empty.
                activity.lifecycleScope.launch {
                    val bitmap: Bitmap? = try {
                        withContext(Dispatchers.IO) { activity.storeProvider.loadBitmap(item.wallpaper.thumbnailUrl) }
                    } catch (e: Exception) {
                        null
                    }
                    // The holder may have been bound to another wallpaper meanwhile.
                    if (bitmap != null && image.tag === item) {
                        image.setImageBitmap(bitmap)
                    }
                }
            }
        }
    }
}
