package app.launcher

/** The title of a list screen and its optional counter. */
class StateAdapter(val title: String, val counter: Int? = null)
