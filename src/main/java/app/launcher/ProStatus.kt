package app.launcher

/** Whether the user bought pro. */
class ProStatus(val isPro: Boolean)
