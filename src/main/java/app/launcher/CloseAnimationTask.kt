package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Block for launch: finishes the close animation and removes its view. */
fun CloseAnimationTask(view: dralalio.launcher.ui.CloseAppAnimationView, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = { view.finish() }
