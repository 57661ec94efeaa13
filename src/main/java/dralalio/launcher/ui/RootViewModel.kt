package dralalio.launcher.ui

import androidx.lifecycle.MutableLiveData
import app.launcher.Route

/** The route the home screen shows; every change is published on [events]. */
class RootViewModel {
    val searchPage = Route.SEARCH
    val events = MutableLiveData<Route>()
    /**
     * Starts on HOME without publishing it, so events holds no value until the first showPage.
     */
    private var route: Route? = Route.HOME

    fun currentRoute(): Route? = route

    fun showPage(page: Route) {
        route = page
        // Setting value directly requires the main thread.
        events.value = page
    }

    fun openSearch() = showPage(searchPage)

    val currentPage: Route? get() = route

    fun closeSearch() = showPage(Route.HOME)

    fun openSecondaryPanel(animate: Boolean) = showPage(Route.ALL)

    /** Number keys 1 to 9 launch the app in that row. */
    fun handleNumberKey(appList: AppListController, number: Int) {
        // Key 1 maps to position 0; a row not laid out gives null and nothing happens.
        appList.recyclerView.findViewHolderForAdapterPosition(number - 1)?.itemView?.performClick()
    }
}
