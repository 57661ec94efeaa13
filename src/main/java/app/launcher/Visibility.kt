package app.launcher

/** When pro-only items are offered. */
enum class Visibility { ALWAYS, NEVER, ONLY_FOR_PRO_USERS }
