package app.launcher

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope

/** What a selection model runs against; a presenter's params hold only the scope, context and preferences. */
class ScopeParams(
    val scope: CoroutineScope,
    val context: Context,
    val environment: AppEnvironment?,
    val preferences: SharedPreferences,
    adapter: SelectionListAdapter?,
    val componentRegistry: LauncherHost?,
    val hiddenAppsState: HiddenAppsState?,
    val blacklist: BlacklistRepository?,
    recentSource: RecentSource?
) {
    private val selectionAdapter = adapter
    private val recentItems = recentSource
    /**
     * Throws NullPointerException when the params were built without an adapter, as a presenter's
     * are.
     */
    val adapter: SelectionListAdapter get() = selectionAdapter!!
    /**
     * Throws the same way when built without a recent source.
     */
    val recentSource: RecentSource get() = recentItems!!

    /** What a home pager scope runs against, set by whoever creates it: the home state and the pager's model. */
    lateinit var lifecycleStore: Lazy<Any?>
    /**
     * Each lateinit throws UninitializedPropertyAccessException if it is read before being set.
     */
    lateinit var lazyStore: Lazy<Any?>
    lateinit var eventBus: ScopeEventBus
    lateinit var registry: StoreRef
    lateinit var displayInfo: DeviceDisplayInfo
    lateinit var navigator: Navigator
}
