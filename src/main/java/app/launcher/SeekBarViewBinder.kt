package app.launcher

/** Binds extra views of a seek-bar preference. */
interface SeekBarViewBinder
