package dralalio.launcher.theming

import android.app.WallpaperManager
import android.content.Context
import android.content.SharedPreferences

/**
 * The app theme: black or default, and the system wallpaper it is drawn over.
 */
class ThemeManager(val context: Context, private val preferences: SharedPreferences) {
    val wallpaperManager: WallpaperManager = WallpaperManager.getInstance(context)
    val isBlackTheme: Boolean
        get() = preferences.getBoolean("black_theme", false)
    /**
     * State starts out holding this manager itself; current is volatile, so a theme set on one
     * thread is seen by the others.
     */
    val themeState = State(this)

    /** Holds the theme in force; current is replaced when the theme changes. */
    class State(@Volatile var current: Any)
}
