package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Block for launch: ends close animations left over when the home screen is shown again. */
fun RestoreTask(activity: dralalio.launcher.ui.HomeActivity, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = { activity.closeAppAnimations() }
