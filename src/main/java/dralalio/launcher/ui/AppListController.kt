package dralalio.launcher.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.launcher.AppRepository
import app.launcher.ContactResult
import app.launcher.PermissionCards
import app.launcher.Control
import app.launcher.FlowCollectCoroutine
import app.launcher.IconSizeManager
import app.launcher.InstalledAppListController
import app.launcher.LastResultEntry
import app.launcher.LaunchHost
import app.launcher.LayoutSettings
import app.launcher.ScopeHolder
import app.launcher.ScrollTarget
import app.launcher.ServiceType
import app.launcher.WallpaperHelper
import dralalio.launcher.R
import dralalio.launcher.scrollbar.ScrollbarHandle
import dralalio.launcher.scrollbar.ScrollbarView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

/** The home screen's list of installed apps: one row per app, a tap launches it. */
class AppListController(
    val activity: BaseActivity,
    val recyclerView: RecyclerView,
    val scrollbarView: ScrollbarView,
    val scrollbarHandle: ScrollbarHandle,
    isViewCreation: Boolean,
    val appRepository: AppRepository,
    val iconLoader: Any?,
    val settings: Any?,
    val dragController: Any?,
    val itemFactory: Any?,
    val popupController: Any?
) : InstalledAppListController {
    val context: Context = recyclerView.context
    val wallpaperHelper = WallpaperHelper(activity)
    val itemsSource = ItemsAdapter()
    val scrollState = ScrollState()
    val layoutMode = LayoutMode
    var topInset = 0
    var bottomPadding = 0
    var startInset = 0
    var endInset = 0
    var tabletLayout = false
    var gridMargin = 0
    var tabletRowHeight = 0
    /** Takes the scroll requests sent to the list. */
    val control = Control()

    override val events: Flow<List<ScopeHolder>> get() = appRepository.apps

    init {
        // The list starts as a single column; updateGrid swaps in the two-column grid on tablets.
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = itemsSource
        // Rows scroll under the padding set by updatePadding instead of being clipped at the
        // insets.
        recyclerView.clipToPadding = false
        recyclerView.addOnScrollListener(scrollState)
        (settings as LayoutSettings).listeners.add(this)
        (activity.get<ServiceType>() as IconSizeManager).tabletSizes.observe(activity) {
            // A new tablet row height changes every row's minHeight, so all rows are bound again.
            tabletRowHeight = it.toInt()
            itemsSource.notifyDataSetChanged()
        }
        activity.lifecycleScope.launch { FlowCollectCoroutine(this@AppListController) }
        activity.lifecycleScope.launch {
            // Only SCROLL_TO_TOP is acted on; other targets are read and dropped. The loop ends
            // with the activity's lifecycle scope.
            for (target in control.scrollChannel) if (target == ScrollTarget.SCROLL_TO_TOP) recyclerView.scrollToPosition(0)
        }
    }

    override fun onEvent(event: List<ScopeHolder>) = itemsSource.submit(event)

    fun updatePadding() {
        // gridMargin is added on both sides on top of the insets: start 0, end 24 and margin 16
        // give padding 16 and 40.
        recyclerView.setPaddingRelative(startInset + gridMargin, topInset, endInset + gridMargin, bottomPadding)
    }

    /** Tablets lay the apps out in a grid, phones in a single column. */
    fun updateGrid() {
        // Called after tabletLayout changes; the padding is set again along with the new layout
        // manager.
        recyclerView.layoutManager = if (tabletLayout) GridLayoutManager(context, 2) else LinearLayoutManager(context)
        updatePadding()
    }

    // The only places that read an item: an app, or a search result beside the apps (a contact, a permission card, the last result).
    private fun labelOf(item: Any?): CharSequence = when (item) {
        is ContactResult -> item.name
        is PermissionCards -> item.label
        is LastResultEntry -> item.label
        else -> (item as ScopeHolder).label
    }

    /**
     * An item of none of the search types must be a ScopeHolder, or the cast throws
     * ClassCastException. LastResultEntry launches the item it wraps.
     */
    private fun launch(item: Any?, view: View) {
        when (item) {
            is ContactResult -> item.open(view)
            is PermissionCards -> item.action.invoke()
            is LastResultEntry -> launch(item.item, view)
            else -> {
                // The search bar hears of the launch only when the host is a HomeActivity, and
                // only for apps.
                ScopeHolder.launchWithAnimation(item as ScopeHolder, activity as LaunchHost, view)
                (activity as? HomeActivity)?.searchBarController?.onLaunched(item)
            }
        }
    }

    class RowHolder(val label: TextView) : RecyclerView.ViewHolder(label)

    inner class ItemsAdapter : RecyclerView.Adapter<RowHolder>() {
        var items: List<Any?> = emptyList()
            private set

        /**
         * A null list clears the rows. Every submit rebinds all rows, since no diff is computed.
         */
        fun submit(list: List<Any?>?) {
            items = list ?: emptyList()
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            RowHolder(LayoutInflater.from(parent.context).inflate(R.layout.app_list_row, parent, false) as TextView)

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            val item = items[position]
            holder.label.text = labelOf(item)
            // Phones use the default icon size as minimum row height; tablets use the height last
            // sent by IconSizeManager, 0 until the first one arrives.
            holder.label.minHeight = if (tabletLayout) tabletRowHeight else context.resources.getDimensionPixelSize(R.dimen.default_app_icon_size)
            // Only permission cards show an icon; 0 clears any icon left on a recycled row.
            holder.label.setCompoundDrawablesRelativeWithIntrinsicBounds((item as? PermissionCards)?.icon ?: 0, 0, 0, 0)
            // The listener captures the item bound now, so rebinding a recycled row replaces it.
            holder.label.setOnClickListener { launch(item, it) }
        }
    }

    class ScrollState : RecyclerView.OnScrollListener() {
        /**
         * The last state RecyclerView reported; idle until the first change.
         */
        var state = RecyclerView.SCROLL_STATE_IDLE

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            state = newState
        }
    }

    object LayoutMode {
        /**
         * Read from resources, so it follows the resource qualifiers of the current configuration.
         */
        fun isTabletLayout(context: Context) = context.resources.getBoolean(R.bool.is_tablet)
    }
}
