package app.launcher

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope

/** Dependencies of an app-selection model. */
class ModelConfig(
    val scope: CoroutineScope,
    val idProvider: Context,
    val itemComparator: AppEnvironment,
    val lockState: SharedPreferences,
    val iconLoader: SelectionListAdapter,
    val badgeLoader: LauncherHost,
    val resultChecker: HiddenAppsState,
    val serialProvider: BlacklistRepository,
    val folderCheck: RecentSource,
    val loaderRef: LoaderRef,
    val usageSource: UsageSource,
    val sourceList: SelectionSource,
    val onItemChanged: ChangeCallback,
    val itemFilter: ServiceRef,
    val reorderCallback: ReorderCallback,
    val updateTrigger: UpdateTrigger,
    val itemBuilder: ItemBuilder,
    val selectionUpdater: SelectionUpdater,
    val proPromptHandler: ProPromptHandler,
    val interactionHelper: UserSource
)
