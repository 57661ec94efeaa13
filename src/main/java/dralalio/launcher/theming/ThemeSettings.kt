package dralalio.launcher.theming

import android.app.WallpaperManager
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.launcher.DarkModeListener
import dralalio.launcher.R
import java.util.concurrent.atomic.AtomicBoolean

/** The launcher's theme: style, wallpaper shift, cached dark mode and its listeners. */
class ThemeSettings(context: Context) {
    val preferences = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    val wallpaperManager: WallpaperManager by lazy { WallpaperManager.getInstance(context) }
    val themeChanges = MutableLiveData<Any>()
    val cachedDarkMode = AtomicBoolean(preferences.getBoolean("dralalio.launcher.key.CACHED_IS_HOME_IN_DARK_MODE", false))
    val darkModeListeners = Listeners()
    val shiftWallpaper get() = preferences.getBoolean("dralalio.launcher.key.SHIFT_WALLPAPER", true)

    fun themeResId() = R.style.AppTheme

    class Listeners {
        val listeners: MutableList<DarkModeListener> = ArrayList()
    }
}
