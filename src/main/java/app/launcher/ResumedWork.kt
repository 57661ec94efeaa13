package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Block for launch: work done each time the home screen resumes; none at present. */
fun ResumedWork(activity: dralalio.launcher.ui.HomeActivity, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {}
