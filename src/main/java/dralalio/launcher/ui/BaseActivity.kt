package dralalio.launcher.ui

import android.content.SharedPreferences
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.launcher.LaunchHost
import app.launcher.ScreenType
import app.launcher.ScrollController
import dralalio.launcher.theming.ThemeSettings
import kotlinx.coroutines.CompletableDeferred
import org.koin.android.ext.android.get

/** Base of the launcher's screens: shared preferences, status bar state, the root model and theme. */
abstract class BaseActivity : AppCompatActivity(), LaunchHost {

    /**
     * Lazy: Koin is asked for the preferences only on first use.
     */
    val instanceHolder: Lazy<SharedPreferences> = lazy { get<SharedPreferences>() }
    var statusBarDark = false
    var pendingResult: CompletableDeferred<Any?>? = null
    var statusBarScrim: View? = null
    var darkStatusIconsAllowed = false
    val scrollListeners: MutableList<Any> = ArrayList()
    private val scrollController = ScrollController()

    abstract fun rootContainer(): ViewGroup

    abstract fun screenType(): ScreenType

    open fun isOverlayAllowed(): Boolean = true

    open fun getSystemUiFlags(): Int = 0

    open fun handleBack(): Boolean = false

    fun rootViewModel(): RootViewModel = get()

    fun themeManager(): ThemeSettings = get()

    fun scrollController(): ScrollController = scrollController

    /** Hides or shows the status bar, keeping the light-bar flags already set on the decor view. */
    fun applyStatusBarHidden(hidden: Boolean) {
        val decorView = window.decorView
        // Only the two light-bar bits are kept from the current flags; every other bit comes from
        // getSystemUiFlags and the layout flags.
        val lightBars = decorView.systemUiVisibility and
            (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
        // LAYOUT_STABLE and LAYOUT_FULLSCREEN lay content out under the status bar, so hiding or
        // showing it does not resize the layout.
        val flags = getSystemUiFlags() or lightBars or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decorView.systemUiVisibility = if (hidden) flags or View.SYSTEM_UI_FLAG_FULLSCREEN else flags
        // The scrim goes and comes with the bar; with no scrim set, only the flags change.
        statusBarScrim?.visibility = if (hidden) View.GONE else View.VISIBLE
    }

    override fun onBackPressed() {
        // A subclass returns true from handleBack to consume the back press.
        if (!handleBack()) super.onBackPressed()
    }
}
