/*
 * Runs the launcher's home screen: onCreate resolves its collaborators through Koin, inflates the
 * layout and wires the app list, search bar, scrollbar, scrims, floating button, notification
 * cards and calendar tile, then hands the starting intent to handleIntent. Window insets arrive in
 * onApplyWindowInsets, are stored on homeViewModel viewed as a ComponentRegistry, and updateLayout
 * turns them into guideline positions, scrim sizes, scrollbar insets and list padding.
 * updateLayout only runs from the insets, layout-change and preference paths once onGlobalLayout
 * has set layoutReady. Home-button presses are judged against start, stop, focus and press times
 * kept on homeButtonHandler, which the lifecycle callbacks keep current. onDestroy detaches the
 * listeners and receivers that onCreate attached.
 */
package dralalio.launcher.ui

import android.content.ComponentName
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.ColorStateList
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.os.Message
import android.os.Parcelable
import android.os.SystemClock
import android.os.UserHandle
import android.util.SparseArray
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.launcher.AnimationRepository
import app.launcher.AnimationSettings
import app.launcher.AnimatorCallback
import app.launcher.AppCatalog
import app.launcher.AppListDependencies
import app.launcher.AppLog
import app.launcher.AppsChangeReceiver
import app.launcher.BackgroundLayerView
import app.launcher.BadgeCatalog
import app.launcher.ClickAction
import app.launcher.CloseAnimationTask
import app.launcher.CloseAppRequest
import app.launcher.ColorResources
import app.launcher.ColorSource
import app.launcher.ComponentKey
import app.launcher.ComponentRegistry
import app.launcher.ConfigHolder2
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as ConstraintParams
import app.launcher.ContactCatalog
import app.launcher.DarkModeListener
import app.launcher.DeepLinkDependencies
import app.launcher.DeepLinkHandler
import app.launcher.DeviceInfo
import app.launcher.DialogHelper
import androidx.core.graphics.Insets as EdgeInsets
import app.launcher.ErrorReporter
import app.launcher.Event
import app.launcher.FabGestureCallback
import app.launcher.FabLongClickListener
import app.launcher.FabUpdateAction
import app.launcher.FeatureGate
import app.launcher.FlagSet
import app.launcher.HomeActivityActions
import app.launcher.HomeButtonDependencies
import app.launcher.HomeStateListener
import app.launcher.HomeStateTracker
import app.launcher.IconShapeManager
import app.launcher.IconSizeManager
import app.launcher.InitialLoadTask
import app.launcher.InsetsSupport
import app.launcher.InstanceHolder
import app.launcher.JobUtils
import app.launcher.LaunchTracker
import app.launcher.LauncherIntentTask
import app.launcher.LauncherUtils
import app.launcher.LayoutSettings
import app.launcher.LazyProvider
import app.launcher.LifecycleTask
import app.launcher.ListRunnable
import app.launcher.ListenerAction
import app.launcher.MessageDialogs
import app.launcher.ModalOverlay
import app.launcher.MultiDispatch
import app.launcher.Navigator
import app.launcher.NotificationCards
import app.launcher.NotificationCatalog
import app.launcher.NotificationStore
import app.launcher.NotifierRef
import app.launcher.ObjectHolder
import app.launcher.ObserverAdapter
import app.launcher.CalendarTileBinder
import app.launcher.PackageNotifier
import app.launcher.PagerEventsTask
import app.launcher.PagerViewModel
import app.launcher.ParcelableReader
import app.launcher.PopupContainerController
import app.launcher.PreferenceFlowHost
import app.launcher.PurchaseManager
import app.launcher.PurchaseManagerImpl
import app.launcher.PurchaseSource
import app.launcher.QuickActions
import app.launcher.ReferenceMatcher
import app.launcher.RestoreTask
import app.launcher.ResumedWork
import app.launcher.Route
import app.launcher.ScopeInterface
import app.launcher.ScreenType
import app.launcher.ScrimDrawables
import app.launcher.ScrollController
import app.launcher.ScrollSource
import app.launcher.ScrollToTopCoroutine
import app.launcher.SdkVersions
import app.launcher.SearchBarController
import app.launcher.SearchBarDependencies
import org.koin.android.ext.android.get
import app.launcher.ServiceType
import app.launcher.SessionHandle
import app.launcher.SetupState
import app.launcher.SetupStateImpl
import app.launcher.SetupTask
import app.launcher.ShortcutCatalog
import app.launcher.StatusBarController
import app.launcher.CheckAppsChangedStarter
import app.launcher.LauncherApp
import dralalio.launcher.savesystem.LauncherDatabase
import app.launcher.StatusBarSwipeListener
import app.launcher.HomeScreenHost
import app.launcher.ScrollTarget
import app.launcher.StatusBarStateListener
import app.launcher.ThemeUpdateAction
import app.launcher.TintUpdateAction
import app.launcher.TouchAction
import app.launcher.UsageCatalog
import app.launcher.ViewPool
import app.launcher.ViewPoolCache
import app.launcher.ViewSupport
import app.launcher.WallpaperDependencies
import app.launcher.WallpaperHelper
import app.launcher.WallpaperParallax
import app.launcher.WallpaperShiftTask
import app.launcher.ThemeProvider
import app.launcher.WallpaperTapCoroutine
import app.launcher.WidgetCatalog
import androidx.core.view.OnApplyWindowInsetsListener as WindowInsetsListener
import androidx.core.view.WindowInsetsCompat as WindowInsetsState
import dralalio.launcher.R
import dralalio.launcher.scrollbar.ScrollbarHandle
import dralalio.launcher.scrollbar.ScrollbarView
import dralalio.launcher.settings.SettingsActivity
import dralalio.launcher.theming.BackgroundTintView
import dralalio.launcher.theming.ThemeSettings
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * The activity listens to itself for global layout, window insets, status bar state, preference
 * changes and root-view layout changes; each listener is registered in onCreate, and onDestroy
 * removes the preference, status bar and apps-receiver links.
 */
class HomeActivity : BaseActivity(), ViewTreeObserver.OnGlobalLayoutListener, WindowInsetsListener, StatusBarStateListener, SharedPreferences.OnSharedPreferenceChangeListener, View.OnLayoutChangeListener {

    companion object

    /**
     * Created lazily without synchronisation, so it must only be read from the main thread; the
     * deep-link handler and search bar controller receive this lazy rather than its value.
     */
    @JvmField
    val activityScope: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE, LazyProvider(5, this))
    /**
     * Holds pools of reusable views keyed by layout resource id; handleIntent keeps close-app
     * animation views here under R.layout.close_app_animation_view.
     */
    @JvmField
    val closeAnimationViewPool = ViewPoolCache(17)

    lateinit var rootView: ViewGroup
    lateinit var appsChangeReceiver: AppsChangeReceiver
    lateinit var animationSettings: AnimationSettings
    lateinit var statusBarController: StatusBarController
    /**
     * Counts as a reason to hide the status bar in updateStatusBarVisibility, even when the hide
     * preference is off.
     */
    var darkStatusIcons: Boolean = false
    lateinit var scrimViewTop: View
    lateinit var guidelineBottom: Guideline
    lateinit var appsNotifier: NotifierRef
    lateinit var homeStateListener: HomeStateListener
    lateinit var guidelineTop: Guideline
    lateinit var backgroundTintView: BackgroundTintView
    lateinit var largeFab: FloatingActionButton
    lateinit var scrimViewBottom: View
    lateinit var appListController: AppListController
    /**
     * Stays false until the first global layout, so inset and layout changes that arrive earlier
     * do not run updateLayout against views that have not been measured yet.
     */
    var layoutReady = false
    /**
     * Holds the home-button timing state (start time, focus time, last press) that handleIntent
     * reads and onStart, onStop and onWindowFocusChanged write.
     */
    lateinit var homeButtonHandler: ScrollSource
    lateinit var popupContainerController: PopupContainerController
    private lateinit var notificationStore: NotificationStore
    private lateinit var notificationCards: NotificationCards
    lateinit var searchBarController: SearchBarController
    lateinit var guidelineEnd: Guideline
    lateinit var setupState: SetupState
    lateinit var scrollbarHandle: ScrollbarHandle
    lateinit var scrollbarView: ScrollbarView
    lateinit var homeViewModel: Event
    lateinit var wallpaperHelper: WallpaperHelper
    lateinit var deepLinkHandler: DeepLinkHandler

    /**
     * Built on first use, which is the first onStart; it combines the application context, the
     * shared preferences and a new LauncherDatabase for the installed-apps check.
     */
    val launcherApp by lazy { LauncherApp(applicationContext, instanceHolder.value, LauncherDatabase(applicationContext)) }

    /**
     * Resolves a dependency from the Koin container by its reified type; each call asks the
     * container again rather than caching.
     */
    private inline fun <reified T : Any> injectDependency(): T =
        get()

    override fun rootContainer(): ViewGroup = rootView

    override fun isOverlayAllowed(): Boolean = false

    /**
     * The bar is hidden when the user asked for it and the status bar controller's current state
     * allows hiding, or whenever darkStatusIcons is set. Nothing happens if the result matches
     * statusBarDark, so repeated calls are cheap; when the bar is being shown again, any pending
     * result is completed with null before the new state is applied.
     */
    fun updateStatusBarVisibility() {
        val preferences = instanceHolder.value
        val isStatusBarHidden = (preferences.getBoolean("dralalio.launcher.key.HIDE_STATUS_BAR", false)
                && (statusBarController as FeatureGate).currentState().allowsHiding) || darkStatusIcons

        if (statusBarDark != isStatusBarHidden) {
            statusBarDark = isStatusBarHidden
            if (!isStatusBarHidden) {
                val pendingResult = this.pendingResult
                pendingResult?.complete(null)
            }
            applyStatusBarHidden(isStatusBarHidden)
        }
    }

    /**
     * The two returned flag sets differ only by whether darkStatusIcons is set.
     */
    override fun getSystemUiFlags(): Int {
        return if (darkStatusIcons) 514 else 512
    }

    /**
     * Called from onCreate with isViewCreation true and from onNewIntent with false; an intent
     * without an action is ignored. The creation pass skips the close-app animation and every
     * home-button reaction, so a fresh start never replays a gesture or scrolls the scrollbar
     * handle.
     */
    fun handleIntent(intent: Intent, isViewCreation: Boolean) {
        when (intent.action ?: return) {
            Intent.ACTION_ALL_APPS -> {
                val model = rootViewModel()
                model.showPage(model.searchPage)
            }
            Intent.ACTION_VIEW -> {
                val uri = intent.data
                if (uri != null) {
                    deepLinkHandler.handle(uri)
                }
            }
            Intent.ACTION_MAIN -> {
                // Intents the launcher sends to itself carry this extra and are dropped before any
                // animation or home handling.
                if (intent.getBooleanExtra("dralalio.launcher.launchedItself", false)) return
                if (!isViewCreation && animationSettings.closeAppAnimationEnabled) {
                    // The gesture navigation bundle must carry a component, a user and a callback
                    // message whose replyTo is set; if any of them is missing no request is built
                    // and no close animation runs.
                    val closeAppRequest: CloseAppRequest? = if (SdkVersions.supportsGestureNavContract) {
                        val extras = intent.getBundleExtra("gesture_nav_contract_v1")
                        if (extras != null) {
                            // Removing the bundle from the intent keeps a later re-delivery of the
                            // same intent from starting a second animation.
                            intent.removeExtra("gesture_nav_contract_v1")
                            val atLeastT = SdkVersions.isAtLeastTiramisu
                            // On Tiramisu and later the typed ParcelableReader helpers are used;
                            // earlier versions fall back to the untyped getParcelable lookup and
                            // cast the result.
                            val component = (if (atLeastT) ParcelableReader.readComponentName(extras)
                                else extras.getParcelable<Parcelable>("android.intent.extra.COMPONENT_NAME")) as ComponentName?
                            val user = (if (atLeastT) ParcelableReader.readUser(extras)
                                else extras.getParcelable<Parcelable>("android.intent.extra.USER")) as UserHandle?
                            val callback = (if (atLeastT) ParcelableReader.readRemoteCallback(extras)
                                else extras.getParcelable<Parcelable>("android.intent.extra.REMOTE_CALLBACK")) as Message?

                            if (component != null && user != null && callback != null && callback.replyTo != null) {
                                CloseAppRequest(ComponentKey(component, user), callback)
                            } else null
                        } else null
                    } else null

                    if (closeAppRequest != null) {
                        // Any close animation already on screen is finished before a new one is
                        // added, so at most the new view keeps animating.
                        closeAppAnimations()

                        // Reuse a pooled close animation view if one is available, otherwise inflate a new one
                        val parent = rootContainer()
                        @Suppress("UNCHECKED_CAST")
                        val pools = closeAnimationViewPool.pools as SparseArray<ViewPool>
                        // The pool for this layout is created on first use and stored back so
                        // later requests find it.
                        var pool = pools.get(R.layout.close_app_animation_view)
                        if (pool == null) {
                            pool = ViewPool()
                            pools.put(R.layout.close_app_animation_view, pool)
                        }
                        var count = pool.size
                        val view: View?
                        if (count > 0) {
                            count--
                            pool.size = count
                            val views = pool.views
                            view = views[count]
                            views[count] = null
                        } else {
                            view = LayoutInflater.from(this).inflate(R.layout.close_app_animation_view, parent, false)
                        }

                        val closeAnimationView = view as CloseAppAnimationView
                        closeAnimationView.homeActivity = this
                        closeAnimationView.request = closeAppRequest
                        val picture = closeAnimationView.picture
                        // Starting and ending a recording with nothing drawn leaves the reused
                        // view with an empty 1 by 1 picture instead of content from its earlier
                        // use.
                        picture.beginRecording(1, 1)
                        picture.endRecording()

                        // Detaching the view from the root first keeps addView from failing if a
                        // pooled view is still a child of the root; the new view goes on top of
                        // all other children.
                        closeAnimationView.homeActivity.rootContainer().removeViewInLayout(closeAnimationView)
                        rootContainer().addView(closeAnimationView)

                        // The job is stored on the view so the view itself can reach the running
                        // animation.
                        closeAnimationView.animationJob = lifecycleScope.launch(block = CloseAnimationTask(closeAnimationView, null))
                    }
                }

                val categories = intent.categories
                if (categories != null) {
                    if (categories.contains(Intent.CATEGORY_HOME)) {
                        // A home press while already running first animates the scrollbar handle
                        // back to its resting offset, starting from 0 and redrawing at once.
                        if (!isViewCreation) {
                            val scrollbarView = scrollbarView
                            val restingOffset = scrollbarView.restingOffset
                            scrollbarView.handleOffset = restingOffset
                            val animation = scrollbarView.offsetAnimation
                            animation.from = 0.0f
                            animation.to = restingOffset
                            animation.running = true
                            animation.start()
                            scrollbarView.invalidate()

                            val handler = homeButtonHandler
                            val currentTime = SystemClock.elapsedRealtime()

                            // Only presses that arrive while the window has focus, or within 100
                            // ms of losing it, count as home-button presses.
                            if (handler.hasWindowFocus || LauncherUtils.isWithin(handler.focusLostTime, 100L, currentTime)) {
                                AppLog.logger.log("onHomeButtonPressed")
                                // Right after onStart (within 700 ms of ScrollSource.startTime) a
                                // press is ignored entirely if the last one was also within 700
                                // ms; otherwise its time is recorded. Only a press that is not
                                // that close to a start goes on to search or going home.
                                if (!LauncherUtils.isWithin(ScrollSource.startTime, 700L, currentTime)
                                    || !LauncherUtils.isWithin(handler.lastHomePressTime, 700L, currentTime)) {
                                    handler.lastHomePressTime = currentTime
                                    if (!LauncherUtils.isWithin(ScrollSource.startTime, 700L, currentTime)) {
                                        val rootModel = handler.rootViewModel
                                        // Pressing home while already on the home route opens
                                        // search when HOME_SEARCH is on (default true), no modal
                                        // overlay is showing and no dialog is open; every other
                                        // case falls through to goHome(true) below.
                                        if (rootModel.currentRoute() == Route.HOME) {
                                            val homePage = handler.preferences
                                            if (homePage.getBoolean("dralalio.launcher.key.HOME_SEARCH", true)) {
                                                val overlay = (handler.overlayController.overlayState as PreferenceFlowHost).getCurrentState()
                                                if (overlay !is ModalOverlay) {
                                                    val dialogState = handler.dialogState
                                                    if ((dialogState as PreferenceFlowHost).getCurrentState() == null) {
                                                        // While checkSamsungGesture is set, a press does not
                                                        // open search: if the manufacturer check passes on Q
                                                        // or later, the gesture insets have a non-zero side
                                                        // and their bottom exceeds the bottom of the
                                                        // navigation insets, a callback is attached to the
                                                        // next dialog state and the flag stays set.
                                                        // Otherwise the flag is cleared and stored as false,
                                                        // and the next press opens search.
                                                        if (handler.checkSamsungGesture) {
                                                            if (DeviceInfo.isManufacturer("samsung")) {
                                                                val registry = handler.homeViewModel as ComponentRegistry
                                                                if (SdkVersions.isAtLeastQ) {
                                                                    val gestureInsets = registry.gestureInsets
                                                                    if (gestureInsets.left != 0 || gestureInsets.right != 0) {
                                                                        val navigationInsets = registry.windowInsets?.getInsets(2)
                                                                            ?: EdgeInsets.NONE
                                                                        if (registry.gestureInsets.bottom > navigationInsets.bottom) {
                                                                            DialogHelper.observeOnce(dialogState, AnimatorCallback(21, handler))
                                                                            return
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            handler.checkSamsungGesture = false
                                                            MessageDialogs.putBoolean(homePage, "dralalio.launcher.key.CHECK_FOR_SAMSUNG_RECENT_APPS_GESTURE", false)
                                                            return
                                                        }
                                                        rootModel.openSearch()
                                                        return
                                                    }
                                                }
                                            }
                                        }
                                        handler.goHome(true)
                                    }
                                }
                            }
                        }
                    } else if (categories.contains(Intent.CATEGORY_LAUNCHER)) {
                        // A launcher-category intent is handled asynchronously by
                        // LauncherIntentTask in the lifecycle scope.
                        lifecycleScope.launch(block = LauncherIntentTask(this, null))
                    }
                }
            }
        }
    }

    /**
     * While the search bar is expanded and visible, the scrollbar view is clipped from the middle
     * of the toolbar downwards. With a top inset of 24, a vertical margin of 8 and a toolbar
     * height of 64, the clip starts at 64/2 + 32 = 64 pixels. In every other case the clip is
     * cleared with null.
     */
    fun updateClipBounds() {
        val scrollbarView = scrollbarView
        val searchBarController = searchBarController
        var bounds: Rect? = null
        if (searchBarController.expanded && !searchBarController.hidden) {
            val registry = homeViewModel as ComponentRegistry
            val top = registry.systemInsets.top + registry.toolbarMarginVertical
            bounds = Rect(0, registry.toolbarHeight / 2 + top, this.scrollbarView.width, this.scrollbarView.height)
        }

        scrollbarView.clipBounds = bounds
    }

    /**
     * Returns quietly before the window has a token, which is why onAttachedToWindow and
     * onGlobalLayout call it again. The horizontal offset is 0.5 with SHIFT_WALLPAPER on and 0
     * otherwise; the vertical offset is always 0.5.
     */
    fun updateWallpaperOffset() {
        val decorView = window.peekDecorView()
        val windowToken = decorView?.windowToken ?: return

        val themeSettings = themeManager() as ThemeSettings
        val wallpaperXOffset = if (themeSettings.shiftWallpaper) .5f else 0f

        try {
            // Any exception from the wallpaper manager is swallowed, so a failed offset update
            // leaves the wallpaper where it was.
            themeSettings.wallpaperManager.setWallpaperOffsets(windowToken, wallpaperXOffset, .5f)
        } catch (ignored: Exception) { }
    }

    /**
     * Stores the insets on the registry and returns them unchanged, so child views still receive
     * them. Insets that arrive after destruction are ignored.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsState): WindowInsetsState {
        if (!isDestroyed) {
            val registry = homeViewModel as ComponentRegistry
            val oldInsets = registry.windowInsets
            registry.windowInsets = insets

            val impl = insets
            registry.systemInsets = impl.getInsetsIgnoringVisibility(135)

            val imeHeight = impl.getInsets(8).bottom
            // Listeners hear about the height stored as imeHeight only when it changes, walked
            // from the last listener to the first.
            if (registry.imeHeight != imeHeight) {
                registry.imeHeight = imeHeight
                val listeners = registry.insetsListeners.listeners
                for (i in listeners.size - 1 downTo 0) {
                    (listeners[i] as ScopeInterface).onImeHeightChanged()
                }
            }

            // Gesture insets exist only from Q on; earlier versions store EdgeInsets.NONE, which
            // makes the later gesture-based minimums zero.
            registry.gestureInsets = if (SdkVersions.isAtLeastQ) {
                impl.getInsets(16)
            } else EdgeInsets.NONE

            // A relayout runs only when the insets really changed and the first layout has
            // happened; before that, onGlobalLayout does the first updateLayout.
            if (oldInsets != insets && layoutReady) updateLayout(false)
        }

        return insets
    }

    /**
     * Pushes the stored system insets into every inset-dependent view and into the registry's size
     * values; isOrientationChange forces the app list padding and grid pass even when no inset
     * changed. Start and end insets are swapped in right-to-left layouts, so start is always the
     * reading-start edge.
     */
    fun updateLayout(isOrientationChange: Boolean) {
        val logger = AppLog.logger
        logger.log("onInsetsOrHeightChanged")
        val insets = (homeViewModel as ComponentRegistry).systemInsets
        val topInset = insets.top
        val isRtl = InstanceHolder.isRtl
        val startInset = if (isRtl) insets.right else insets.left
        val endInset = if (isRtl) insets.left else insets.right

        val guidelineTopParams = guidelineTop.layoutParams as ConstraintParams
        // Each guideline is written back only when its value differs, because assigning
        // layoutParams requests another layout pass.
        if (guidelineTopParams.guideBegin != topInset) {
            guidelineTopParams.guideBegin = topInset
            guidelineTop.layoutParams = guidelineTopParams
        }
        // The calendar widget heads the list, below the status bar.
        rootView.findViewById<View>(R.id.calendar_widget).setPaddingRelative(0, topInset + (injectDependency<app.launcher.WidgetPadding>() as app.launcher.WidgetPaddingImpl).topPadding, 0, 0)

        val guidelineBottomParams = guidelineBottom.layoutParams as ConstraintParams
        val bottomInset = insets.bottom
        if (guidelineBottomParams.guideEnd != bottomInset) {
            guidelineBottomParams.guideEnd = bottomInset
            guidelineBottom.layoutParams = guidelineBottomParams
        }

        val guidelineEndParams = guidelineEnd.layoutParams as ConstraintParams
        // The end guideline leaves room for the scrollbar: with a scrollbar width of 16 and an end
        // inset of 0 it sits 16 pixels from the end.
        val guideEnd = ErrorReporter.dimenPixelSize(this, R.dimen.scrollbar_width) + endInset
        if (guidelineEndParams.guideEnd != guideEnd) {
            guidelineEndParams.guideEnd = guideEnd
            guidelineEnd.layoutParams = guidelineEndParams
        }

        val registry = homeViewModel as ComponentRegistry
        // The bottom padding covers whichever is taller, the system bar or the keyboard, plus a
        // minimum padding, and never drops below the bottom gesture inset. With a minimum of 16, a
        // system bottom of 48, a keyboard height of 0 and a gesture bottom of 48, the result is
        // 64.
        val maxBottomInset = maxOf(registry.systemInsets.bottom, registry.imeHeight)
        var bottomPadding = ErrorReporter.dimenPixelSize(this, R.dimen.home_activity_min_bottom_padding) + maxBottomInset
        val minBottomPadding = (homeViewModel as ComponentRegistry).gestureInsets.bottom
        if (bottomPadding < minBottomPadding) {
            bottomPadding = minBottomPadding
        }

        // The top scrim is two and a half times the top inset, but at least the top gesture inset:
        // a top inset of 24 gives 60.
        val scaledTopInset = (topInset * 2.5).toInt()
        val minTopScrimHeight = (homeViewModel as ComponentRegistry).gestureInsets.top
        val topScrimHeight = if (scaledTopInset < minTopScrimHeight) minTopScrimHeight else scaledTopInset
        val topScrim = scrimViewTop
        val topScrimParams = scrimViewTop.layoutParams
        topScrimParams.height = topScrimHeight
        topScrim.layoutParams = topScrimParams

        val maxGestureBarSize = ErrorReporter.dimension(this, R.dimen.max_gesture_nav_bar_size)
        // The bottom scrim is shown, at the full bottom padding height, only when the bottom inset
        // is taller than max_gesture_nav_bar_size; otherwise it is removed from layout.
        val showScrim = bottomInset > maxGestureBarSize
        scrimViewBottom.visibility = if (showScrim) View.VISIBLE else View.GONE
        if (showScrim) {
            scrimViewBottom.updateLayoutParams {
                height = bottomPadding
            }
        }

        val scrollbarView = scrollbarView
        // The scrollbar's top inset is one and a half times the top inset (24 gives 36), and its
        // bottom inset follows the bottom scrim. Bit 1 of dirtyFlags marks a top change and bit 2
        // a bottom change; the view redraws whenever any dirty bit is set.
        val scrollbarTopInset = (topInset * 1.5f).toInt()
        val scrollbarBottomInset = if (showScrim) bottomPadding else 0
        if (scrollbarView.topInset != scrollbarTopInset) {
            scrollbarView.topInset = scrollbarTopInset
            scrollbarView.hasTopInset = scrollbarTopInset != 0
            scrollbarView.dirtyFlags = scrollbarView.dirtyFlags or 1
        }
        if (scrollbarView.bottomInset != scrollbarBottomInset) {
            scrollbarView.bottomInset = scrollbarBottomInset
            scrollbarView.hasBottomInset = scrollbarBottomInset != 0
            scrollbarView.dirtyFlags = scrollbarView.dirtyFlags or 2
        }
        if (scrollbarView.dirtyFlags != 0) {
            scrollbarView.invalidate()
        }

        val viewModel = homeViewModel as ComponentRegistry
        val listHeight = rootView.height
        logger.log("onHeightOrInsetsChanged")
        // The registry's height and toolbar measures are refreshed before topPadding is
        // recomputed, since computeTopPadding and availableHeight read them.
        viewModel.height = listHeight
        val context = viewModel.context
        viewModel.toolbarMarginVertical = ErrorReporter.rawDimension(context, R.dimen.toolbar_box_margin_vertical).toInt()
        val actionBarSize = ErrorReporter.themeDimension(context, android.R.attr.actionBarSize).toInt()
        viewModel.toolbarHeight = ErrorReporter.dimenOffset(context, R.dimen.material8) + actionBarSize
        val oldTopPadding = viewModel.topPadding
        viewModel.topPadding = viewModel.computeTopPadding(viewModel.height, viewModel.systemInsets.top)
        val topPaddingPercentage = viewModel.preferences.getFloat("dralalio.launcher.key.FAVORITES_TOP_PADDING_PERCENTAGE", 1.0f)
        // FAVORITES_TOP_PADDING_PERCENTAGE scales the available height before clamping: with 1000
        // pixels available and a preference of 0.3, 300 is passed to clampTopPadding. The default
        // of 1.0 passes the whole available height.
        viewModel.favoritesTopPadding = viewModel.clampTopPadding(JobUtils.roundToInt(viewModel.availableHeight() * topPaddingPercentage))
        val insetsListeners = viewModel.insetsListeners
        // Every insets listener is told of the new size values first; only when topPadding
        // actually changed does each one also get onTopPaddingChanged and a relayout request,
        // walked from last to first.
        insetsListeners.dispatch(ListenerAction(viewModel, 1))
        if (viewModel.topPadding != oldTopPadding) {
            logger.log("onTopPaddingChanged")
            val listeners = insetsListeners.listeners
            for (i in listeners.size - 1 downTo 0) {
                val listener = listeners[i] as ScopeInterface
                listener.onTopPaddingChanged()
                listener.requestRelayout()
            }
        }

        searchBarController.updateLayout()
        updateClipBounds()

        val appList = appListController
        // The list is only re-padded when one of its four stored values changed or on an
        // orientation pass, so plain keyboard or scrim updates with equal values leave the list
        // alone.
        if (appList.topInset != topInset || appList.bottomPadding != bottomPadding
            || appList.startInset != startInset || appList.endInset != endInset || isOrientationChange) {
            logger.log("onInsetsOrHeightChanged")
            val recyclerView = appList.recyclerView
            val layoutManager = recyclerView.layoutManager
            var firstVisiblePosition: Int?
            if (layoutManager is LinearLayoutManager) {
                // Whether the list sat at its top is read before the padding changes; a layout
                // manager that is not linear, or no completely visible item, counts as not at the
                // top.
                firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                if (firstVisiblePosition == -1) {
                    firstVisiblePosition = null
                }
            } else {
                firstVisiblePosition = null
            }
            val isAtTop = firstVisiblePosition != null && firstVisiblePosition == 0

            appList.topInset = topInset
            appList.bottomPadding = bottomPadding
            appList.startInset = startInset
            appList.endInset = endInset
            appList.updatePadding()

            val listContext = appList.context
            val tabletLayout = appList.layoutMode.isTabletLayout(listContext)
            // Switching between tablet and phone layout also switches the grid margin,
            // tile_grid_margin in tablet layout and 0 otherwise, and rebuilds the grid.
            if (appList.tabletLayout != tabletLayout) {
                appList.tabletLayout = tabletLayout
                appList.gridMargin = if (tabletLayout) ErrorReporter.dimenPixelSize(listContext, R.dimen.tile_grid_margin) else 0
                appList.updateGrid()
            }

            // A list that was at its top is pinned back to position 0 after the padding change,
            // but only when its scroll state is 0, so an active scroll is not interrupted.
            if (isAtTop && appList.scrollState.state == 0) recyclerView.scrollToPosition(0)
        }

        rootView.requestLayout()
        rootView.invalidate()
    }

    /**
     * Attaching to the window is the first moment a window token may exist for the wallpaper
     * offset.
     */
    override fun onAttachedToWindow() {
        updateWallpaperOffset()
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        // Passes true so the app list is re-padded and its grid re-checked even when the insets
        // are unchanged.
        updateLayout(true)
    }

    /**
     * Order matters here: the dependencies and homeViewModel must exist before any view is built,
     * setTheme must run before setContentView so the inflated views use the theme, and
     * handleIntent runs last, when every controller it touches is in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val logger = AppLog.logger
        logger.log("onCreate")
        injectDependency<AppCatalog>()
        // The dialog host keeps the activity only through a weak reference, so a destroyed
        // activity is not held by it.
        get<app.launcher.DialogHost>().activity = WeakReference(this)
        get<app.launcher.HomeState>().screen = app.launcher.HomeScreen(this)
        injectDependency<ShortcutCatalog>()
        injectDependency<WidgetCatalog>()
        injectDependency<ContactCatalog>()
        // The state tracker takes its scope from its source's dispatcher, and that scope is
        // pointed back at the tracker so both ends see each other.
        val stateTracker = injectDependency<HomeStateListener>() as HomeStateTracker
        stateTracker.scope = stateTracker.source.dispatcher
        stateTracker.scope.tracker = stateTracker
        injectDependency<ObjectHolder>()
        notificationStore = injectDependency<NotificationCatalog>().store
        injectDependency<UsageCatalog>()
        injectDependency<BadgeCatalog>()
        homeViewModel = injectDependency<Event>()
        appsNotifier = injectDependency<NotifierRef>()
        statusBarController = injectDependency<StatusBarController>()
        homeStateListener = injectDependency<HomeStateListener>()
        setupState = injectDependency<SetupState>()
        // The home-button handler and the deep-link handler are built from injected dependency
        // bundles plus this activity; the deep-link handler uses the activity's lifecycleScope, so
        // its work is cancelled with the activity.
        homeButtonHandler = injectDependency<HomeButtonDependencies>().run {
            ScrollSource(this@HomeActivity, preferences, appListState, dialogState, searchState, drawerState, rootViewModel, overlayController, homeViewModel, clock)
        }

        deepLinkHandler = injectDependency<DeepLinkDependencies>().run {
            DeepLinkHandler(activityScope, this@HomeActivity.lifecycleScope, appRepository, shortcutRepository, widgetRepository, contactRepository, settingsRepository, searchRepository, iconRepository, routeNavigator, packageHelper, userHelper, intentParser, toaster, clipboardHelper, permissionHelper, dialogHelper)
        }
        // The right-to-left flag is stored globally before any layout is computed, since
        // updateLayout reads it to choose start and end insets.
        InstanceHolder.isRtl = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

        val registry = homeViewModel as ComponentRegistry
        val density = registry.context.resources.displayMetrics.density
        // The registry's density is refreshed and the change logged only when the display density
        // differs from the stored one, such as after a display size change.
        if (density != registry.density) {
            val oldDensity = registry.density
            registry.density = density
            logger.log("dp pixel size changed from $oldDensity to $density")
        }
        updateOrientation()
        setTheme((themeManager() as ThemeSettings).themeResId())
        setContentView(R.layout.home_activity)

        // A missing saved state marks a fresh creation rather than a recreation; the app list
        // controller, handleIntent and the restore check all receive this.
        val isViewCreation = savedInstanceState == null
        rootView = findViewById(R.id.root_view)
        scrollbarView = rootView.findViewById(R.id.scroll_view)
        scrollbarHandle = rootView.findViewById(R.id.scrollbar_handle)
        val listView = scrollbarView.findViewById<RecyclerView>(R.id.recycler_view)
        largeFab = rootView.findViewById(R.id.large_fab)
        guidelineTop = rootView.findViewById(R.id.guideline_top)
        guidelineBottom = rootView.findViewById(R.id.guideline_bottom)
        guidelineEnd = rootView.findViewById(R.id.guideline_end)
        backgroundTintView = rootView.findViewById(R.id.background_tint_view)
        // The floating button's touch events go through the gesture helper, whose detector is
        // started before the listener is attached; taps and long presses have their own listeners.
        val fabHelper = SessionHandle(this, FabGestureCallback(this))
        (fabHelper.detector as MultiDispatch).start()
        largeFab.setOnClickListener(ClickAction(9, this))
        largeFab.setOnLongClickListener(FabLongClickListener(this))
        largeFab.setOnTouchListener(TouchAction(2, fabHelper))
        showAccentColor()

        scrimViewBottom = rootView.findViewById(R.id.scrim_view_bottom)
        val scrimViewTop = rootView.findViewById<View>(R.id.scrim_view_top)
        this.scrimViewTop = scrimViewTop
        val scrimViewBottom = scrimViewBottom
        // The base activity receives the top scrim as its status bar scrim.
        statusBarScrim = scrimViewTop

        val isAtLeastM = SdkVersions.isAtLeastMarshmallow
        // Light system bars are only possible from Marshmallow on; the light status bar flag is
        // set or cleared to match, and from Oreo on the light navigation bar flag follows the same
        // choice.
        val lightSystemBars = isAtLeastM && ErrorReporter.prefersDarkIcons(this)
        darkStatusIconsAllowed = lightSystemBars
        if (isAtLeastM) {
            val decorView = window.decorView
            val systemUiVisibility = decorView.systemUiVisibility
            val flags = if (lightSystemBars) systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                else systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            decorView.systemUiVisibility = if (SdkVersions.isAtLeastOreo) {
                if (lightSystemBars) flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                else flags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            } else flags
        }

        // Gradient scrims are only drawn behind dark system icons; with light bars the scrims keep
        // their layout background.
        if (!darkStatusIconsAllowed) {
            val scrimColor = ColorResources.getColor(this, R.color.scrim)
            scrimViewTop.background = ScrimDrawables.gradient(scrimColor, 48)
            scrimViewBottom.background = ScrimDrawables.gradient(scrimColor, 80)
        }

        scrimViewTop.visibility = View.VISIBLE
        scrimViewBottom.visibility = View.VISIBLE
        searchBarController = injectDependency<SearchBarDependencies>().run {
            SearchBarController(this@HomeActivity, listView, activityScope, searchEngine, searchHistory, suggestionProvider, keyboardHelper, voiceSearch, searchSettings)
        }

        animationSettings = injectDependency<AnimationSettings>()
        appListController = injectDependency<AppListDependencies>().run {
            AppListController(this@HomeActivity, listView, scrollbarView, scrollbarHandle, isViewCreation, appRepository, iconLoader, layoutSettings, dragController, itemFactory, popupController)
        }
        // The wallpaper helper is the one owned by the app list controller, and it is later
        // registered as an insets listener.
        wallpaperHelper = appListController.wallpaperHelper
        // A drag down from the list's top peeks the status bar and, on release, expands a panel.
        val statusBarSwipe = StatusBarSwipeListener(listView, scrollController(), rootViewModel(), instanceHolder.value, injectDependency<HomeScreenHost>())
        listView.setOnTouchListener(statusBarSwipe)
        listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
                // A drag that starts while the list cannot scroll up any further is reported as
                // starting at the top, which lets the swipe listener pull down the status bar.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) statusBarSwipe.onDragStarted(!view.canScrollVertically(-1))
            }
        })
        // While the scroller targets PEEK_STATUS_BAR the bar is shown even if statusBarDark asks
        // to hide it; any other target restores the hidden state.
        scrollController().scroller.targets.observe(this) { applyStatusBarHidden(statusBarDark && it != ScrollTarget.PEEK_STATUS_BAR) }

        if (SdkVersions.isAtLeastQ) {
            // On Q and later a background layer is inserted at index 0, beneath every other child;
            // the 0 by 0 size with all four edges constrained to the parent makes it fill the
            // root.
            val layerParams = ConstraintParams(0, 0)
            layerParams.topToTop = 0
            layerParams.bottomToBottom = 0
            layerParams.startToStart = 0
            layerParams.endToEnd = 0
            rootView.addView(BackgroundLayerView(rootView.context), 0, layerParams)

            injectDependency<WallpaperDependencies>().run {
                WallpaperParallax(this@HomeActivity, wallpaperHelper, wallpaperRepository, colorExtractor, wallpaperSettings)
            }
        }

        val animationRepository = injectDependency<AnimationRepository>()
        popupContainerController = PopupContainerController(rootView.findViewById(R.id.popup_container), animationRepository)

        (homeViewModel as ComponentRegistry).insetsListeners.add(wallpaperHelper)
        // The insets listener, the insets animation callback, the layout-change listener and the
        // one-shot global layout listener all feed updateLayout.
        InsetsSupport.setOnApplyWindowInsetsListener(rootView, this)
        ViewSupport.setWindowInsetsAnimationCallback(rootView, (homeViewModel as ComponentRegistry).insetsAnimationCallback)
        rootView.addOnLayoutChangeListener(this)
        rootView.viewTreeObserver.addOnGlobalLayoutListener(this)

        val pagerViewModel = injectDependency<PagerViewModel>()
        // Page changes and page events are forwarded into this activity through
        // HomeActivityActions, one instance per stream.
        pagerViewModel.pageChanges.observe(this, ObserverAdapter(7, HomeActivityActions(this, 0)))
        pagerViewModel.pageEvents.observe(this, ObserverAdapter(7, HomeActivityActions(this, 1)))

        injectDependency<Navigator>().run {
            // The floating button state, the background tint and theme changes are observed with
            // this activity as lifecycle owner, so the observers stop when it is destroyed.
            fabState.observe(this@HomeActivity, ObserverAdapter(6, FabUpdateAction(this, largeFab, this@HomeActivity, 12)))
            backgroundTint.observe(this@HomeActivity, ObserverAdapter(6, TintUpdateAction(7, backgroundTintView)))
            (themeManager() as ThemeSettings).themeChanges.observe(this@HomeActivity, ObserverAdapter(7, ThemeUpdateAction(this@HomeActivity, 4, this)))
        }

        lifecycleScope.launch(block = InitialLoadTask(this, null))
        // The calendar tile loads in the lifecycle scope; onRequestPermissionsResult starts the
        // same load again once calendar access is granted.
        lifecycleScope.launch { CalendarTileBinder(this@HomeActivity, rootView.findViewById(R.id.calendar_widget)).load() }
        notificationCards = NotificationCards(this, rootView.findViewById(R.id.notification_cards), notificationStore, injectDependency<ServiceType>())
        // The notification cards are added as a store listener here and removed in onDestroy; run
        // fills them once right away.
        notificationStore.listeners.add(notificationCards)
        notificationCards.run()
        lifecycleScope.launch(block = PagerEventsTask(this, pagerViewModel, null))
        val scope = lifecycleScope
        // ResumedWork is wrapped in a LifecycleTask launched in the same lifecycle scope.
        scope.launch(block = LifecycleTask(scope, ResumedWork(this, null), null))

        instanceHolder.value.registerOnSharedPreferenceChangeListener(this)
        (statusBarController as FeatureGate).listeners.add(this)
        val iconShapes = injectDependency<ConfigHolder2>() as IconShapeManager
        // An ICON_SHAPE value of 1 (3 when unset) reapplies the icon shape at start; the
        // preference listener reapplies it with true when the value changes.
        if (iconShapes.preferences.getInt("dralalio.launcher.key.ICON_SHAPE", 3) == 1) {
            iconShapes.applyIconShape(false)
        }

        val iconSizes = injectDependency<ServiceType>() as IconSizeManager
        val size = ErrorReporter.rawDimension(this, R.dimen.default_app_icon_size)
        // The tablet icon size is the default icon size plus the tablet addend, and the icon size
        // manager is only notified when that sum differs from its stored value.
        val tabletSize = ErrorReporter.rawDimension(this, R.dimen.default_app_icon_size_tablet_mode_addend) + size
        if (tabletSize != iconSizes.tabletIconSize) {
            iconSizes.tabletIconSize = tabletSize
            iconSizes.onIconSizeChanged()
        }

        val scrollListener = (scrollController() as ScrollController).scrollListener
        scrollListeners.add(scrollListener)

        // Run once here, after the status bar controller and preferences are available, so the
        // starting state matches the stored preference.
        updateStatusBarVisibility()
        injectDependency<LaunchTracker>().run {
            // Launches and shortcuts still pending from an earlier activity instance are
            // discarded.
            pendingLaunches.clear()
            pendingShortcuts.clear()
        }
        (homeStateListener as HomeStateTracker).attach(this)
        rootViewModel().events.observe(this, ObserverAdapter(7, HomeActivityActions(this, 2)))

        // Typed keys that nothing else handles start a local search, which arrives in startSearch
        // with the typed text as the initial query.
        setDefaultKeyMode(DEFAULT_KEYS_SEARCH_LOCAL)

        // The restore task runs on every creation on some SDK versions, and only on recreations on
        // others.
        if (SdkVersions.runsRestoreTaskAlways || (!isViewCreation && SdkVersions.runsRestoreTaskOnRecreate)) {
            lifecycleScope.launch(block = RestoreTask(this, null))
        }

        val themeSettings = themeManager() as ThemeSettings
        val cachedDarkMode = themeSettings.cachedDarkMode
        // The dark mode seen at the last start is compared with the current one; on a change the
        // new value is stored in preferences, cached, and every dark mode listener is told, walked
        // from last to first.
        val wasDark = cachedDarkMode.get()
        val isDark: Boolean = ErrorReporter.isDarkMode(this)

        if (wasDark != isDark) {
            val editor = themeSettings.preferences.edit()
            editor.putBoolean("dralalio.launcher.key.CACHED_IS_HOME_IN_DARK_MODE", isDark)
            editor.apply()
            cachedDarkMode.set(isDark)
            val listeners = themeSettings.darkModeListeners.listeners
            for (i in listeners.size - 1 downTo 0) {
                (listeners[i] as DarkModeListener).onDarkModeChanged()
            }
        }

        // The receiver and the package notifier hold each other: the receiver keeps the notifier
        // in a list, while the notifier keeps the receiver only through a weak reference, and
        // onDestroy undoes both links.
        appsChangeReceiver = AppsChangeReceiver(this, (appsNotifier as PackageNotifier).appsSource)
        appsChangeReceiver.setRegistered(true)
        val notifier = appsNotifier as PackageNotifier
        val receiver = appsChangeReceiver
        receiver.notifiers.add(notifier)
        notifier.observers.add(WeakReference(receiver))

        val setup = setupState as SetupStateImpl
        // The setup flow is launched only while shouldShowSetup holds.
        if (setup.shouldShowSetup.value) {
            lifecycleScope.launch(block = SetupTask(this, setup, null))
        }

        handleIntent(intent, true)
    }

    /**
     * Detaching the adapter and submitting null to the items source lets the list drop its items
     * before the activity goes; the receiver is unregistered before its weak reference is removed
     * from the notifier.
     */
    override fun onDestroy() {
        super.onDestroy()
        notificationStore.listeners.remove(notificationCards)
        val appList = appListController
        appList.recyclerView.adapter = null
        appList.itemsSource.submit(null)
        (appList.settings as LayoutSettings).listeners.remove(appList)

        val notifier = appsNotifier as PackageNotifier
        val receiver = appsChangeReceiver
        receiver.setRegistered(false)
        notifier.observers.removeAll(ReferenceMatcher(1, receiver))
        receiver.notifiers.remove(notifier)

        instanceHolder.value.unregisterOnSharedPreferenceChangeListener(this)
        (statusBarController as FeatureGate).listeners.remove(this)
        (homeViewModel as ComponentRegistry).insetsListeners.remove(wallpaperHelper)
    }

    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
        // When the restore task does not always run and gesture navigation contracts are
        // supported, any close-app animation still on screen is finished once the enter animation
        // completes.
        if (!SdkVersions.runsRestoreTaskAlways && SdkVersions.supportsGestureNavContract) {
            closeAppAnimations()
        }
    }

    override fun onGlobalLayout() {
        // The listener removes itself on its first call, so this body runs once per activity;
        // later changes come through onLayoutChange and onApplyWindowInsets.
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        layoutReady = true
        // layoutReady is set even when destroyed, but the layout and wallpaper work is skipped.
        if (isDestroyed) return
        updateLayout(false)
        updateWallpaperOffset()
    }

    // A tap on the home screen is handed to the wallpaper, which a live wallpaper may react to.
    private val wallpaperTaps by lazy(LazyThreadSafetyMode.NONE) {
        // Returning false leaves the tap unconsumed, and dispatchTouchEvent passes every event on
        // to the views regardless of what the detector sees.
        GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // The tap is sent with its screen coordinates, launched as a coroutine on the
                // activity's lifecycle scope.
                val tap = WallpaperTapCoroutine(ThemeProvider(themeManager()), Point(e.rawX.toInt(), e.rawY.toInt()), null)
                lifecycleScope.launch { (tap as suspend HomeActivity.() -> Unit)(this@HomeActivity) }
                return false
            }
        })
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        wallpaperTaps.onTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event != null) {
            if (!event.isCtrlPressed) {
                when (keyCode) {
                    // Without Ctrl, Tab and the gamepad X, Y and shoulder buttons all open the
                    // search page and consume the key.
                    KeyEvent.KEYCODE_TAB, KeyEvent.KEYCODE_BUTTON_X, KeyEvent.KEYCODE_BUTTON_Y,
                    KeyEvent.KEYCODE_BUTTON_L1, KeyEvent.KEYCODE_BUTTON_R1, KeyEvent.KEYCODE_BUTTON_L2,
                    KeyEvent.KEYCODE_BUTTON_R2 -> {
                        with(rootViewModel()) {
                            showPage(searchPage)
                        }
                        return true
                    }

                    in KeyEvent.KEYCODE_1..KeyEvent.KEYCODE_9 -> {
                        val model = rootViewModel()
                        // Android numbers KEYCODE_0 as 7, so subtracting 7 turns KEYCODE_1 through
                        // KEYCODE_9 into 1 through 9.
                        model.handleNumberKey(appListController, keyCode - 7)
                        return true
                    }
                }
            } else {
                // With Ctrl held, A, B, P, S and W open quick actions, the secondary panel, the
                // purchase screen, settings and the wallpaper collection; other keys, and a null
                // event, go to the default handling.
                when (keyCode) {
                    KeyEvent.KEYCODE_A -> {
                        injectDependency<QuickActions>().open()
                        return true
                    }

                    KeyEvent.KEYCODE_B -> {
                        rootViewModel().openSecondaryPanel(false)
                        return true
                    }

                    KeyEvent.KEYCODE_P -> {
                        val purchaseManager = injectDependency<PurchaseManager>()
                        val source = PurchaseSource.UNKNOWN
                        (purchaseManager as PurchaseManagerImpl).showPurchaseScreen(null, source)
                        return true
                    }

                    KeyEvent.KEYCODE_S -> {
                        SettingsActivity.Companion.start(this, null)
                        return true
                    }

                    KeyEvent.KEYCODE_W -> {
                        LauncherUtils.startActivity(this, Intent(this, WallpaperCollectionActivity::class.java), null)
                        return true
                    }
                }
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyShortcut(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyShortcut(keyCode, event)
    }

    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Bound changes before the first layout are ignored; afterwards any change to any edge
        // reruns updateLayout with the orientation flag, which forces the app list pass.
        if (!layoutReady) return
        if (top != oldTop || bottom != oldBottom || left != oldLeft || right != oldRight) {
            updateLayout(true)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent is handled as coming to a running activity, so the home-button and
        // close-app paths are active.
        handleIntent(intent, false)
    }

    override fun onPause() {
        (homeStateListener as HomeStateTracker).setRoute(null)
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Once the calendar may be read, its tiles load without waiting for the next start.
        if (requestCode == CalendarTileBinder.REQUEST_CALENDAR && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            lifecycleScope.launch { CalendarTileBinder(this@HomeActivity, rootView.findViewById(R.id.calendar_widget)).load() }
        }
    }

    override fun onResume() {
        super.onResume()
        val stateListener = homeStateListener
        val route = rootViewModel().currentRoute()
        (stateListener as HomeStateTracker).setRoute(route)
    }

    /** The large button wears the accent colour. */
    private fun showAccentColor() {
        // Reads the accent colour from the current preferences, so the button follows changes
        // through onSharedPreferenceChanged.
        largeFab.backgroundTintList = ColorStateList.valueOf(ColorSource(this, instanceHolder.value).accentColor)
    }

    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        // A null key, which the platform sends when preferences are cleared, is ignored; unknown
        // keys fall through the when without effect.
        when (key ?: return) {
            "dralalio.launcher.key.ALWAYS_ALLOW_LANDSCAPE_MODE" -> updateOrientation()
            "dralalio.launcher.key.HIDE_STATUS_BAR" -> updateStatusBarVisibility()
            ColorSource.KEY -> showAccentColor()

            "dralalio.launcher.key.SHIFT_WALLPAPER" -> lifecycleScope.launch(block = WallpaperShiftTask(this, null))
            "dralalio.launcher.key.WIDGET_TOP_PADDING" -> updateLayout(false)
            "dralalio.launcher.key.SHOW_WORK_SECTION" -> lifecycleScope.launch { appListController.appRepository.load() }
            "dralalio.launcher.key.ICON_SHAPE" -> if (preferences?.getInt(key, 3) == 1) (injectDependency<ConfigHolder2>() as IconShapeManager).applyIconShape(true)
        }
    }

    /**
     * ScrollSource.startTime is written on every start and read by the 700 ms home-press window in
     * handleIntent.
     */
    override fun onStart() {
        super.onStart()
        val scrollSource = homeButtonHandler
        val currentTime = SystemClock.elapsedRealtime()
        ScrollSource.startTime = currentTime

        // The started flag makes this block run once per start, and onStop clears it again.
        if (!scrollSource.started) {
            scrollSource.started = true

            // Returning more than 3000 ms after the last stop sends the launcher home when it was
            // on the home, all-apps or search route; from all-apps or search it also scrolls back
            // to the top and posts a list update.
            if (!LauncherUtils.isWithin(ScrollSource.stopTime, 3000L, currentTime)) {
                val lastRoute = scrollSource.rootViewModel.currentRoute()
                val home = Route.HOME

                if (lastRoute == home || lastRoute == Route.ALL || lastRoute == Route.SEARCH) {
                    scrollSource.goHome(true)

                    if (lastRoute != home) {
                        val activity = scrollSource.activity
                        activity.lifecycleScope.launch(block = ScrollToTopCoroutine(scrollSource, null))
                        val appList = activity.appListController
                        appList.recyclerView.post(ListRunnable(21, appList))
                    }
                }
            }
        }

        // Each start compares the stored apps with the installed ones, then reloads the list.
        lifecycleScope.launch { with(CheckAppsChangedStarter(launcherApp, instanceHolder.value) { (appsNotifier as PackageNotifier).appsSource.load() }) { start() } }

        val receiver = appsChangeReceiver
        // On SDK versions where the receiver is tied to being started, it is registered here and
        // unregistered in onStop.
        if (SdkVersions.registersReceiverWhileStarted) receiver.setRegistered(true)
    }

    override fun onStop() {
        super.onStop()
        val scrollSource = homeButtonHandler

        // The stop time feeds the 3000 ms window that onStart uses to decide whether to return
        // home.
        ScrollSource.stopTime = SystemClock.elapsedRealtime()
        scrollSource.started = false

        val receiver = appsChangeReceiver
        if (SdkVersions.registersReceiverWhileStarted) receiver.setRegistered(false)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val scrollSource = homeButtonHandler

        // The time focus was lost feeds the 100 ms grace window in which a home press still
        // counts.
        if (!hasFocus) scrollSource.focusLostTime = SystemClock.elapsedRealtime()
        scrollSource.hasWindowFocus = hasFocus
    }

    /**
     * Search always opens first; an initial query is written into the field with the cursor at its
     * end, or fully selected when selectInitialQuery is set.
     */
    override fun startSearch(initialQuery: String?, selectInitialQuery: Boolean, appSearchData: Bundle?, globalSearch: Boolean) {
        rootViewModel().openSearch()
        if (initialQuery != null) {
            searchBarController.searchField.apply {
                setText(initialQuery)
                setSelection(initialQuery.length)
                if (selectInitialQuery) selectAll()
            }
        }
    }

    fun updateOrientation() {
        // Phones stay in a fixed orientation that ignores the sensor unless
        // ALWAYS_ALLOW_LANDSCAPE_MODE is on; tablets always follow the sensor.
        requestedOrientation = if (!instanceHolder.value.getBoolean("dralalio.launcher.key.ALWAYS_ALLOW_LANDSCAPE_MODE", false)
            && !resources.getBoolean(R.bool.is_tablet)) {
            ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
        } else ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun screenType(): ScreenType = ScreenType.HOME

    override fun onStatusBarStateChanged(updatedDark: FlagSet) {
        updateStatusBarVisibility()
    }

    /**
     * Back is always consumed: it sends the launcher home instead of finishing the activity.
     */
    override fun handleBack(): Boolean {
        homeButtonHandler.goHome(false)
        return true
    }

    fun reload() = recreate()

    /**
     * Walking from the last child to the first keeps the remaining indices valid if finish removes
     * its view from the root.
     */
    fun closeAppAnimations() {
        val rootView = rootView
        for (i in rootView.childCount - 1 downTo 0) {
            val child = rootView.getChildAt(i)
            if (child is CloseAppAnimationView) child.finish()
        }
    }
}
