package common

import android.content.SharedPreferences
import dralalio.launcher.theming.ThemeManager

/**
 * A screen's theme and the settings it is read from.
 */
class ThemeController(val themeManager: ThemeManager, val settings: SharedPreferences)
