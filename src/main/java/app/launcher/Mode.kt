package app.launcher

/** The mode a collecting screen is in; NONE means no state is collected, SHEET shows sheets as dialogs. */
enum class Mode { NONE, SHEET }
