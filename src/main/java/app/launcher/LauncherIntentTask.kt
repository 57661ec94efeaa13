package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Block for launch: the launcher started from its own icon returns to the home route. */
fun LauncherIntentTask(activity: dralalio.launcher.ui.HomeActivity, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = { activity.homeButtonHandler.goHome(true) }
