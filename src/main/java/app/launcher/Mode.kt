package app.launcher

/** The mode a collecting screen is in; NONE means no state is collected. */
enum class Mode { NONE }
