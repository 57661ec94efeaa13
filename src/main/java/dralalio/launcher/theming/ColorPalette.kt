package dralalio.launcher.theming

/** The large button's colors while it is thrown: one for light homes, one for dark ones. */
class ColorPalette(val light: Int, val dark: Int)
