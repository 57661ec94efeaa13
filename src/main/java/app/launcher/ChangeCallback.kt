package app.launcher

/** Told when an item of a selection changes. */
interface ChangeCallback
