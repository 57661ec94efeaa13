package app.launcher

import android.content.SharedPreferences
import dralalio.launcher.ui.RootViewModel

/** The overlay over the home screen; overlayState is the flow of its current overlay. */
interface OverlayController {
    /**
     * The default controller in HomeButtonDependencies reports null here, and each instance built
     * without a controller gets its own such object. In the classes below only the parameters
     * without defaults are required: appRepository and dialogHelper for deep links, and
     * appRepository and layoutSettings for the app list.
     */
    val overlayState: Any?
}

/** What the home button handler needs; the states nobody reads at start are untyped. */
class HomeButtonDependencies(
    val preferences: SharedPreferences,
    val rootViewModel: RootViewModel,
    val appListState: Any? = null,
    val dialogState: Any? = null,
    val searchState: Any? = null,
    val drawerState: Any? = null,
    val overlayController: OverlayController = object : OverlayController { override val overlayState: Any? = null },
    val clock: Any? = null
)

/** What the deep-link handler needs. */
class DeepLinkDependencies(
    val appRepository: AppRepository,
    val shortcutRepository: Any? = null,
    val widgetRepository: Any? = null,
    val contactRepository: Any? = null,
    val settingsRepository: Any? = null,
    val searchRepository: Any? = null,
    val iconRepository: Any? = null,
    val routeNavigator: Any? = null,
    val packageHelper: Any? = null,
    val userHelper: Any? = null,
    val intentParser: Any? = null,
    val toaster: Any? = null,
    val clipboardHelper: Any? = null,
    val permissionHelper: Any? = null,
    val dialogHelper: DialogHost
)

/** What the search bar needs. */
class SearchBarDependencies(
    val searchEngine: Any? = null,
    val searchHistory: Any? = null,
    val suggestionProvider: Any? = null,
    val keyboardHelper: Any? = null,
    val voiceSearch: Any? = null,
    val searchSettings: Any? = null
)

/** What the home app list needs. */
class AppListDependencies(
    val appRepository: AppRepository,
    val layoutSettings: LayoutSettings,
    val iconLoader: Any? = null,
    val dragController: Any? = null,
    val itemFactory: Any? = null,
    val popupController: Any? = null
)

/** What the wallpaper parallax needs. */
class WallpaperDependencies(
    val wallpaperRepository: Any? = null,
    val colorExtractor: Any? = null,
    val wallpaperSettings: Any? = null
)
