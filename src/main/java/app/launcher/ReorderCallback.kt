package app.launcher

/** Told when a selection is reordered. */
interface ReorderCallback
