/*
 * Shows a server-fetched grid of wallpapers and expands a tapped thumbnail into a full-size view
 * with an animated transition. onCreate sets the theme, binds the views, wires insets, the grid,
 * the dots indicator, both FABs and two back callbacks, then launches LoadCollectionTask. The
 * companion's loadWallpapers fetches the manifest through fetchManifest on the IO dispatcher and
 * fills the adapter, or shows an error item and keeps at most one ReconnectTask in loadJob.
 * animateToExpanded moves wallpaperExpanded from the thumbnailView position, loadFullSize puts the
 * full-size image in place, and updateButtons restores the bar appearance and the buttons.
 */
package dralalio.launcher.theming.wallpapers

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.doOnLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import app.launcher.ActivityContinuation
import app.launcher.ResultChecker
import app.launcher.AnimationState
import app.launcher.LoadEvent
import app.launcher.WallpaperLoadCallback
import app.launcher.WormDotsAnimator

import common.ActivityAction
import common.AnimationEndAction
import common.BaseActivity
import common.CollectionType
import common.ErrorHandler
import common.ErrorItem
import common.ErrorItemAction
import common.ExpandAnimatorListener
import common.ExpandOutlineProvider
import common.FabClickListener
import common.HeaderItem
import common.Interpolators
import common.LoadCollectionTask
import common.MotionLayoutInsetsHandler
import common.PendingRequest
import common.ReconnectTask
import common.RefreshCollectionTask
import common.ResultCallback
import common.ResultContract
import common.RootInsetsListener
import app.launcher.SdkVersions
import common.StoreProvider
import common.ThemeController
import common.ViewUpdateListener
import common.WallpaperAdapter
import common.WallpaperCollectionHost
import common.WallpaperItem
import common.WallpaperSpanSizeLookup
import common.applyWindowInsets
import common.computeExpandTransition
import common.getThemeColor
import common.showConnectionError
import common.tintAnimation

import dralalio.launcher.R
import dralalio.launcher.theming.ThemeManager
import dralalio.launcher.ui.MotionLayoutRubberBandChild
import dralalio.launcher.ui.RubberBandLayout
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.android.ext.android.get

class WallpaperCollectionActivity : BaseActivity(), WallpaperCollectionHost {
  lateinit var placeholderDrawable: Drawable
  lateinit var headerTextView: TextView
  lateinit var wallpaperExpanded: ImageView
  lateinit var insetsController: WindowInsetsControllerCompat
  lateinit var recyclerView: RecyclerView
  lateinit var rubberBandLayout: RubberBandLayout
  lateinit var largeFab: FloatingActionButton
  lateinit var smallFab: FloatingActionButton
  lateinit var adapter: WallpaperAdapter
  lateinit var rootView: ViewGroup
  /**
   * When this is null, animateToExpanded skips the transition and only makes the expanded view
   * invisible.
   */
  var thumbnailView: ImageView? = null
  lateinit var primaryObserver: OnBackPressedCallback
  lateinit var secondaryObserver: OnBackPressedCallback
  lateinit var loadingAnimationView: LottieAnimationView
  lateinit var motionLayout: MotionLayoutRubberBandChild
  /**
   * Read once in onCreate from the decor's flags, before any appearance change, and reapplied to
   * both the status and navigation bars when a wallpaper expands.
   */
  var isLightStatusBar: Boolean = false
  override val collection = CollectionType.NIAGARA_WALLPAPERS
  /**
   * Holds the reconnect job; while it is non-null loadWallpapers starts no second one, and a
   * successful load cancels it and sets it back to null.
   */
  var loadJob: Job? = null
  /** The expanded wallpaper's full-size image, once loaded. */
  @JvmField var loadResult: Drawable? = null
  @JvmField var loaded = false
  val viewModel: StoreProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<StoreProvider>() }
  val errorHandler: ErrorHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ErrorHandler>() }
  val storeProvider: StoreProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<StoreProvider>() }
  /**
   * Built when the activity object is constructed, so getThemeProvider and getSettingsStore run
   * before onCreate.
   */
  val themeController = ThemeController(
    getThemeProvider() as ThemeManager,
    getSettingsStore())
  var pendingFlag: Boolean = false
  var pendingContinuation: PendingRequest? = null
  override val rootViewOrNull: ViewGroup?
    get() = rootView

  init {
    val contract = ResultContract()
    // Registration runs at construction, ahead of onCreate.
    registerActivityResult(ResultCallback(19, this), contract)
  }

  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)
    val themeManager = (getThemeProvider() as ThemeManager)
    // The theme must be set before setContentView so that inflated views resolve their attributes
    // from the black or default style.
    setTheme(if ((themeManager.themeState.current as ThemeManager).isBlackTheme)
      R.style.DefaultTheme_Black else
      R.style.DefaultTheme)
    // The true argument forces the overlay's attributes to replace any that the base theme already
    // sets.
    theme.applyStyle(R.style.WallpapersThemeOverlay, true)
    setContentView(R.layout.wallpapers_activity)
    rootView = findViewById(R.id.root_view)
    // Content draws behind the system bars, so the motion layout and root listeners set up below
    // must apply the insets.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    insetsController = WindowInsetsControllerCompat(window, window.decorView)
    // This is false below Marshmallow; otherwise the masked flag is compared with itself to test
    // whether the light-status-bar bit is set.
    isLightStatusBar = SdkVersions.isAtLeastMarshmallow &&
      getWindow().decorView.systemUiVisibility and
      View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    rubberBandLayout = findViewById(R.id.rubber_band_layout)
    headerTextView = findViewById(R.id.header_text_view)
    recyclerView = findViewById(R.id.recycler_view)
    loadingAnimationView = findViewById(R.id.loading_animation_view)
    wallpaperExpanded = findViewById(R.id.wallpaper_expanded)
    largeFab = findViewById(R.id.large_fab)
    smallFab = findViewById(R.id.small_fab)
    // Nullable, so a layout without this view skips the padding and clipping step below.
    val toolbar: View? = findViewById(R.id.toolbar_background)
    motionLayout = findViewById(R.id.motion_layout)
    applyWindowInsets(motionLayout, MotionLayoutInsetsHandler)
    motionLayout.setRubberBandLayout(rubberBandLayout)
    ViewCompat.setOnApplyWindowInsetsListener(rootView,
      RootInsetsListener(this))
    adapter = WallpaperAdapter(this, this)
    recyclerView.apply {
      layoutManager =
        WallpaperLayoutManager(this@WallpaperCollectionActivity, rubberBandLayout).apply {
          spanSizeLookup = WallpaperSpanSizeLookup(this@WallpaperCollectionActivity, this, 0)
        }
      adapter = this@WallpaperCollectionActivity.adapter
      // Pushes the list below the toolbar and clips what scrolls under its lower half
      doOnLayout {
        if (toolbar != null) {
          val toolbarHeight = toolbar.height
          // The top clip edge sits at half the toolbar height and the bottom is unbounded, so the
          // toolbar hides only the top part of the list, for example with a 112 px toolbar items
          // are drawn from y = 56 while the top padding grows by 112.
          recyclerView.clipBounds = Rect(0,
            toolbarHeight / 2,
            recyclerView.width,
            Integer.MAX_VALUE)
          recyclerView.setPadding(
            recyclerView.paddingLeft,
            recyclerView.paddingTop + toolbarHeight,
            recyclerView.paddingRight,
            recyclerView.paddingBottom
          )
          // Scrolling to the top after the padding change puts the first row just below the
          // toolbar instead of keeping the old offset.
          recyclerView.scrollToPosition(0)
        }
      }
    }
    // The dots indicator shows while the grid is dragged and fades out once it settles.
    val dotsIndicator: WormDotsIndicator = findViewById(R.id.dots_indicator)
    recyclerView.addOnScrollListener(WormDotsAnimator(dotsIndicator, dotsIndicator.background))
    smallFab.setOnClickListener(FabClickListener(this, 0))
    // Both back callbacks start disabled; animateToExpanded disables the second one again and
    // nothing in this class enables either.
    primaryObserver = onBackPressedDispatcher.addCallback(this, false, ActivityAction(this, 1))
    secondaryObserver = onBackPressedDispatcher.addCallback(this, false, ActivityAction(this, 2))
    lifecycleScope.launch(block = LoadCollectionTask(this, null))
  }

  public override fun onWindowFocusChanged(hasFocus: Boolean) {
    super.onWindowFocusChanged(hasFocus)
    // Focus gain hides the status bar, which a swipe shows for a moment; focus loss shows it
    // again.
    if (hasFocus) {
      insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
      insetsController.hide(WindowInsetsCompat.Type.statusBars())
    } else {
      insetsController.show(WindowInsetsCompat.Type.statusBars())
    }
  }

  /**
   * Only ServerConnectionException becomes a failed Result; any other exception from
   * ManifestDownloadTask propagates to the caller.
   */
  suspend fun fetchManifest(): Result<WallpaperCollectionManifest> =
    try {
      Result.success(withContext(Dispatchers.IO,
        ManifestDownloadTask(this, null)))
    } catch (e: ServerConnectionException) {
      Result.failure(e)
    }

  /**
   * The manifest fetch in a frame of its own (ActivityContinuation): the first run starts it with
   * the frame as its completion, the frame's resume hands back the manifest (a failed fetch throws).
   */
  fun fetchCollection(frame: ActivityContinuation): Any? {
    // Masking clears the top bit of the label, so only the state number decides the branch: 0 for
    // the first entry, 1 when the frame resumes with the fetch's outcome.
    frame.label = frame.label and Int.MAX_VALUE
    if (frame.label == 0) {
      frame.label = 1
      // If the fetch finishes without suspending, its Result is stored in the frame and unwrapped
      // just like a resumed one.
      val started = (suspend { fetchManifest() }).startCoroutineUninterceptedOrReturn(frame)
      if (started === COROUTINE_SUSPENDED) return started
      frame.result = started
    } else {
      ResultChecker.check(frame.result)
    }
    // getOrThrow rethrows the ServerConnectionException carried by a failed fetch.
    @Suppress("UNCHECKED_CAST")
    return (frame.result as Result<WallpaperCollectionManifest>).getOrThrow()
  }

  fun showLoading(color: Int) {
    // The "**" key path matches every layer of the Lottie animation, so the whole animation takes
    // the color; updateButtons passes -1, which is opaque white as an ARGB int.
    tintAnimation(loadingAnimationView, color, "**")
    // Fades the view to full opacity over 300 ms while the animation starts playing.
    loadingAnimationView.animate().alpha(1.0f)
      .setInterpolator(Interpolators.standard).setDuration(300).start()
    loadingAnimationView.playAnimation()
  }

  /** Loads the wallpaper's full-size image for the expanded view, telling a WallpaperLoadCallback how it went. */
  fun loadFullSize(item: WallpaperItem) {
    // The callback gets onStart, then onEvent with the drawable or onRelease on a connection
    // failure, then onStop; any other exception skips onStop.
    val callback = WallpaperLoadCallback(AnimationState(), this, AnimationState())
    lifecycleScope.launch {
      callback.onStart()
      try {
        // The bitmap is decoded on the IO dispatcher and wrapped into a drawable back on the
        // activity's scope.
        val bitmap = withContext(Dispatchers.IO) { storeProvider.loadBitmap(item.wallpaper.url) }
        callback.onEvent(LoadEvent(BitmapDrawable(resources, bitmap)))
      } catch (e: ServerConnectionException) {
        callback.onRelease()
      }
      callback.onStop()
    }
  }

  fun updateContent() {
    // A null loadResult clears the expanded image.
    wallpaperExpanded.setImageDrawable(loadResult)
  }

  fun refreshCollection() {
    // Each call launches a separate task, and the failure path of loadWallpapers can call this
    // twice.
    lifecycleScope.launch(block = RefreshCollectionTask(this, null))
  }

  /**
   * Hides both FABs, restores the light-bar appearance captured in onCreate and, with a thumbnail,
   * animates the expanded view's position, scale and clip outline together.
   */
  fun animateToExpanded() {
    largeFab.hide()
    smallFab.hide()
    secondaryObserver.isEnabled = false
    insetsController.isAppearanceLightStatusBars = isLightStatusBar
    insetsController.isAppearanceLightNavigationBars = isLightStatusBar
    val thumbnail = thumbnailView
    if (thumbnail != null) {
      val expanded = wallpaperExpanded
      val endAction = AnimationEndAction
      val transition = computeExpandTransition(thumbnail, expanded)
      val animatorSet = AnimatorSet()
      // 16 dp in pixels, divided by scale when handed to the outline provider, for example density
      // 2.75 gives 44 px and a scale of 4 gives 11.
      val cornerRadius = 16 * expanded.resources.displayMetrics.density
      val scale = transition.scale
      val startRect = transition.startRect
      val endRect = transition.endRect
      val progressAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
      progressAnimator.addUpdateListener(ViewUpdateListener(1, expanded))
      expanded.outlineProvider = ExpandOutlineProvider(startRect, endRect,
        progressAnimator, 0.0f, cornerRadius / scale)
      expanded.clipToOutline = true
      // Every animator added with with() starts together with the progress animator and shares the
      // set's interpolator and 250 ms duration.
      val builder = animatorSet.play(progressAnimator)
      val targetRect = transition.targetRect
      builder.with(ObjectAnimator.ofFloat(expanded, View.X, targetRect.left))
      builder.with(ObjectAnimator.ofFloat(expanded, View.Y, targetRect.top))
      builder.with(ObjectAnimator.ofFloat(expanded, View.SCALE_X, scale))
      builder.with(ObjectAnimator.ofFloat(expanded, View.SCALE_Y, scale))
      // ExpandAnimatorListener gets the starting rect and AnimationEndAction, to act when the set
      // starts or ends.
      animatorSet.addListener(ExpandAnimatorListener(expanded, startRect, endAction))
      animatorSet.interpolator = DecelerateInterpolator()
      animatorSet.duration = 250L
      animatorSet.start()
    } else {
      wallpaperExpanded.visibility = View.INVISIBLE
    }
  }

  /**
   * Forces light bar icons off, shows the small FAB and optionally the loading animation, and
   * shows the large FAB below Nougat or when the wallpaper manager allows setting a wallpaper.
   */
  fun updateButtons(showLoadingAnimation: Boolean) {
    insetsController.isAppearanceLightStatusBars = false
    insetsController.isAppearanceLightNavigationBars = false
    val themeManager = getThemeProvider() as ThemeManager
    if (!SdkVersions.isAtLeastNougat ||
      themeManager.wallpaperManager.isSetWallpaperAllowed()) {
      largeFab.show()
    }
    if (showLoadingAnimation) {
      showLoading(-1)
    }
    smallFab.show()
  }

  companion object {
    /**
     * Tints and starts the loading animation, fetches the manifest and then fills the adapter or
     * shows an error.
     */
    suspend fun loadWallpapers(activity: WallpaperCollectionActivity) {
      activity.showLoading(getThemeColor(activity.loadingAnimationView.context,
        R.attr.onBackgroundColor))
      val photos = buildList {
        // The header item goes into the third list on both the success and the failure path.
        add(HeaderItem(ActivityAction(activity, 3)))
      }
      activity.fetchManifest().onSuccess { result ->
        activity.loadJob?.cancel()
        activity.largeFab.setOnClickListener(FabClickListener(activity, 1))
        activity.refreshCollection()
        // The first list is empty here and holds only the error item on failure, so a successful
        // load replaces any error stub.
        activity.adapter.submitItems(emptyList(),
          result.wallpapers.map {
            WallpaperItem(it,
              result.collectionInfo)
          },
          photos)
        activity.recyclerView.layoutManager?.scrollToPosition(0)
        activity.loadJob = null
      }.onFailure {
        // The cast holds because fetchManifest wraps only ServerConnectionException in a failure.
        val error = it as ServerConnectionException
        val errorStub = ErrorItem(ErrorItemAction(activity, 13, error))
        // Waits 500 ms before the error is shown.
        delay(500L)
        activity.refreshCollection()
        // An unreachable server gets an inline error item and a single reconnect job, since a
        // non-null loadJob blocks another launch.
        if (error is ServerUnreachableException) {
          activity.adapter.submitItems(listOf(errorStub), emptyList(), photos)
          if (activity.loadJob == null) {
            activity.loadJob = activity.lifecycleScope.launch(
              block = ReconnectTask(activity, null))
          }
        } else {
          // Other connection errors go to the error handler instead of the grid, and the
          // collection is refreshed once more after it.
          showConnectionError(activity.errorHandler, error)
          activity.refreshCollection()
        }
      }
    }
  }
}
