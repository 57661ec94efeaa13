package app.launcher

/** The apps the user hid. */
class BlacklistRepository(val items: RecentSource)
