package app.launcher

import kotlinx.coroutines.flow.Flow

/** A list of installed apps that follows the app list's flow (see FlowCollectCoroutine). */
interface InstalledAppListController {
    val events: Flow<List<ScopeHolder>>

    fun onEvent(event: List<ScopeHolder>)
}
