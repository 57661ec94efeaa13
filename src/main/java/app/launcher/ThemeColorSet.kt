package app.launcher

/** The colours a theme is drawn in: [enabled] when the launcher's own colours are on, [dark] for the dark ones. */
data class ThemeColorSet(@JvmField val enabled: Boolean, @JvmField val dark: Boolean)
