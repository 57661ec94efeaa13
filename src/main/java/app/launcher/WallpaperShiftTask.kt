package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Block for launch: applies a changed wallpaper-shift setting. */
fun WallpaperShiftTask(activity: dralalio.launcher.ui.HomeActivity, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = { activity.updateWallpaperOffset() }
