package app.launcher

import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Block for launch: runs [work] while the scope's lifecycle is resumed. */
fun LifecycleTask(scope: LifecycleCoroutineScope, work: suspend CoroutineScope.() -> Unit, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { scope.launchWhenResumed(work) }
