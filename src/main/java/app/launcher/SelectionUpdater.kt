package app.launcher

/** Writes a selection back. */
interface SelectionUpdater
