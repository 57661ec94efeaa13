package app.launcher

import android.app.Activity

/** What the launcher's commands act on: the screen they were given on. */
class CommandActions(val activity: Activity)
