package app.launcher

/** The home screen's pages. */
enum class Route { HOME, ALL, SEARCH }
