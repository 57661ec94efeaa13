package app.launcher

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity

/** The home screen's reactions to page changes (0), page events (1) and route changes (2). */
class HomeActivityActions(val activity: HomeActivity, val id: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (id) {
            // Page changes and page events do the same thing: they only update the clip bounds.
            0, 1 -> activity.updateClipBounds()
            2 -> {
                (activity.homeStateListener as HomeStateTracker).setRoute(value as Route?)
                activity.searchBarController.onRouteChanged(value)
                // Only the ALL route shows the panel; any other route, including null, just
                // removes it.
                showSecondaryPanel(value == Route.ALL)
            }
        }
    }

    /** The secondary panel of the ALL route, over the home list: every app by label, a tap launches it. */
    private fun showSecondaryPanel(shown: Boolean) {
        val container = activity.popupContainerController.container as ViewGroup
        // An earlier panel is found by its tag and removed first, so repeated ALL changes never
        // stack panels.
        container.findViewWithTag<View>(Route.ALL)?.let(container::removeView)
        if (!shown) return
        val rows = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        val inflater = LayoutInflater.from(activity)
        (inflater.inflate(R.layout.app_list_row, rows, false) as TextView).also { rows.addView(it) }.setText(R.string.secondary_panel_title)
        // Only ScopeHolder items are listed, in ScopeHolder.COMPARATOR order.
        for (item in activity.appListController.itemsSource.items.filterIsInstance<ScopeHolder>().sortedWith(ScopeHolder.COMPARATOR)) {
            val row = inflater.inflate(R.layout.app_list_row, rows, false) as TextView
            row.text = item.label
            row.setOnClickListener { ScopeHolder.launchWithAnimation(item, activity, it) }
            rows.addView(row)
        }
        val panel = ScrollView(activity).apply { tag = Route.ALL; setBackgroundColor(activity.getColor(R.color.secondary_panel_background)) }
        // The top inset as padding keeps the first row from sitting under the system bars.
        panel.setPadding(0, (activity.homeViewModel as ComponentRegistry).systemInsets.top, 0, 0)
        panel.addView(rows)
        container.addView(panel, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
