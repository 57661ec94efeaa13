package app.launcher

/** The floating action button of a list: icon, description and whether it shows its label. */
class FabSpec(val iconRes: Int, val label: String, val isExtended: Boolean)
