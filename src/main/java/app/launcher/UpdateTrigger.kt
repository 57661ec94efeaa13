package app.launcher

/** Triggers a selection update. */
interface UpdateTrigger
