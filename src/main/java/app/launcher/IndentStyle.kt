package app.launcher

/** Indentation of a list row. */
enum class IndentStyle { NONE, INDENTED }
