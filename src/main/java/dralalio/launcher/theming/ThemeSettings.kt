package dralalio.launcher.theming

import android.app.WallpaperManager
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.launcher.DarkModeListener
import app.launcher.ThemeColorSet
import dralalio.launcher.R
import java.util.concurrent.atomic.AtomicBoolean

/** The launcher's theme: style, wallpaper shift, cached dark mode and its listeners. */
class ThemeSettings(context: Context) {
    /**
     * The same file name is read by UsageReportUploadWorker, so both see the same keys.
     */
    val preferences = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    val wallpaperManager: WallpaperManager by lazy { WallpaperManager.getInstance(context) }
    val themeChanges = MutableLiveData<Any>()
    /**
     * Read once at construction: later writes to the preference do not reach it, only set() does.
     */
    val cachedDarkMode = AtomicBoolean(preferences.getBoolean("dralalio.launcher.key.CACHED_IS_HOME_IN_DARK_MODE", false))
    val darkModeListeners = Listeners()
    val shiftWallpaper get() = preferences.getBoolean("dralalio.launcher.key.SHIFT_WALLPAPER", true)

    /** The colours of the theme that the home screen took. */
    @JvmField var pending: ThemeColorSet? = null
    /** 1 once the home screen has taken this theme, 0 before. */
    val state get() = if (pending != null) 1 else 0

    /**
     * Also fills pending with the cached dark mode, so state becomes 1 and a later applyTheme
     * returns true.
     */
    fun themeResId(): Int {
        pending = ThemeColorSet(true, cachedDarkMode.get())
        return R.style.AppTheme
    }

    /** Applies the theme with its colours on or off; true when the home screen has to be drawn again. */
    fun applyTheme(enabled: Boolean): Boolean {
        // Before themeResId has run, pending is null, nothing is applied and the result is false.
        val applied = pending?.copy(enabled = enabled)
        pending = applied
        return applied != null
    }

    /** Makes the home screen recreate itself in the theme (HomeActivity observes [themeChanges]). */
    fun refresh() = themeChanges.postValue(Any())

    class Listeners {
        val listeners: MutableList<DarkModeListener> = ArrayList()
    }
}
