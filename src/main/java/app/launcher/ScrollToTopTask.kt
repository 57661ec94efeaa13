package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Block for launch that scrolls the app list of [source] to the top.
 */
fun ScrollToTopCoroutine(source: ScrollSource, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { ScrollToTopCoroutine(Preferences.AppListPrefs(source.activity.appListController.control)) }
