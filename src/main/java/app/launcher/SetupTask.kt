package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Block for launch: opens the settings for first-run setup. */
fun SetupTask(activity: dralalio.launcher.ui.HomeActivity, setupState: Any?, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = { dralalio.launcher.settings.SettingsActivity.start(activity, null) }
