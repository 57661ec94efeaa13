package app.launcher

import dralalio.launcher.R
import android.content.Context
import android.content.SharedPreferences
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

/** The home screen's view state. */
interface Event

/** A call on each insets listener after the home layout changed: 1 = relayout. */
class ListenerAction(val registry: ComponentRegistry, val action: Int) : (ScopeInterface) -> Unit {
    /**
     * Any action other than 1 does nothing.
     */
    override fun invoke(listener: ScopeInterface) {
        if (action == 1) listener.requestRelayout()
    }
}

/** Insets, paddings and sizes of the home screen, shared with its insets listeners. */
class ComponentRegistry(val context: Context, val preferences: SharedPreferences) : DeviceDisplayInfo(), Event {
    /**
     * Listeners are told newest first, both on IME progress and on dispatch.
     */
    val insetsListeners = Listeners()
    /**
     * Null until the first insets arrive.
     */
    var windowInsets: WindowInsetsCompat? = null
    var systemInsets: Insets = Insets.NONE
    var gestureInsets: Insets = Insets.NONE
    /**
     * The IME's bottom inset in pixels, 0 while the keyboard is hidden; it follows the IME
     * animation.
     */
    var imeHeight = 0
    var toolbarMarginVertical = 0
    var toolbarHeight = 0
    var density = 0f
    var height = 0
    /**
     * Example: topInset 24, toolbarHeight 48 and margin 8 give computeTopPadding 24 + 48 + 16 =
     * 88, capped at height.
     */
    var topPadding = 0
    /**
     * clampTopPadding's range is [topPadding, max(topPadding, height)], so it stays valid when
     * height is below topPadding; availableHeight never goes below 0.
     */
    var favoritesTopPadding = 0
    @JvmField val cellHeight = ErrorReporter.getDimension(context, R.dimen.widget_virtual_cell_height)

    /** While the IME animates, the listeners follow its height. */
    val insetsAnimationCallback = object : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE) {
        override fun onProgress(insets: WindowInsetsCompat, running: MutableList<WindowInsetsAnimationCompat>): WindowInsetsCompat {
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            // Only a real change reaches the listeners, so frames with an unchanged height notify
            // no one.
            if (ime != imeHeight) {
                imeHeight = ime
                // Reversed, so the newest listener goes first, the same order as
                // Listeners.dispatch.
                insetsListeners.listeners.asReversed().forEach { it.onImeHeightChanged() }
            }
            // Returned unchanged, so nothing is consumed here.
            return insets
        }
    }

    /** The list starts below the status bar and the toolbar with its vertical margins. */
    fun computeTopPadding(height: Int, topInset: Int): Int =
        minOf(height, topInset + toolbarHeight + 2 * toolbarMarginVertical)

    /** Favorites start between the top padding and the screen's height. */
    fun clampTopPadding(padding: Int): Int = padding.coerceIn(topPadding, maxOf(topPadding, height))

    /** Height left below the top padding. */
    fun availableHeight(): Int = maxOf(0, height - topPadding)

    /**
     * A plain list, so adding the same listener twice makes it receive each call twice.
     */
    class Listeners {
        val listeners = ArrayList<ScopeInterface>()

        fun add(listener: ScopeInterface) {
            listeners.add(listener)
        }

        fun remove(listener: ScopeInterface) {
            // Removes one occurrence; removing an absent listener does nothing.
            listeners.remove(listener)
        }

        fun dispatch(action: ListenerAction) {
            // Walked by index from the end, so a listener may remove itself during dispatch
            // without skipping the rest.
            for (i in listeners.size - 1 downTo 0) action(listeners[i])
        }
    }
}
