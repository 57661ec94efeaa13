package app.launcher

/** What a list is opened for. */
enum class FeedMode { EDIT_FEED }
