package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Block for launch: home screen work on pager events; none at present. */
fun PagerEventsTask(activity: dralalio.launcher.ui.HomeActivity, pagerViewModel: Any?, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {}
