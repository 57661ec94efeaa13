package app.launcher

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope

/** What a selection model runs against. */
class ScopeParams(
    val scope: CoroutineScope,
    val context: Context,
    val environment: AppEnvironment,
    val preferences: SharedPreferences,
    val adapter: SelectionListAdapter,
    val componentRegistry: LauncherHost,
    val hiddenAppsState: HiddenAppsState,
    val blacklist: BlacklistRepository,
    val recentSource: RecentSource
)
