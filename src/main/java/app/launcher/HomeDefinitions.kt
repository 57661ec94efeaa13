package app.launcher

import android.content.Context
import android.content.SharedPreferences
import common.ErrorHandler
import common.StoreProvider
import dralalio.launcher.R
import dralalio.launcher.niagarald.AccountClient
import dralalio.launcher.theming.ThemeManager
import dralalio.launcher.theming.ThemeSettings
import dralalio.launcher.ui.RootViewModel
import kotlinx.coroutines.MainScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Definitions of the home screen's singletons in RegistrationTable.

object AppCatalogDefinition : (Scope, ParametersHolder) -> AppCatalog {
    /**
     * Each definition builds a new object per call. scope.get() picks each dependency by the
     * parameter type the constructor asks for.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = AppCatalog()
}

object ShortcutCatalogDefinition : (Scope, ParametersHolder) -> ShortcutCatalog {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ShortcutCatalog()
}

object WidgetCatalogDefinition : (Scope, ParametersHolder) -> WidgetCatalog {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = WidgetCatalog()
}

object NotificationCatalogDefinition : (Scope, ParametersHolder) -> NotificationCatalog {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = NotificationCatalog()
}

object UsageCatalogDefinition : (Scope, ParametersHolder) -> UsageCatalog {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = UsageCatalog()
}

object BadgeCatalogDefinition : (Scope, ParametersHolder) -> BadgeCatalog {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = BadgeCatalog()
}

object ContactEntityDefinition : (Scope, ParametersHolder) -> ContactEntity {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ContactEntity()
}

object HomeStateListenerDefinition : (Scope, ParametersHolder) -> HomeStateListener {
    /**
     * Provides a HomeStateTracker; HomeActivityActions casts the listener back to that type, so
     * the two must agree.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = HomeStateTracker()
}

object ObjectHolderDefinition : (Scope, ParametersHolder) -> ObjectHolder {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ObjectHolder()
}

object EventDefinition : (Scope, ParametersHolder) -> Event {
    /**
     * An Event here is a ComponentRegistry, built on the application context and one more
     * dependency from the scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ComponentRegistry(scope.androidContext(), scope.get())
}

object NotifierRefDefinition : (Scope, ParametersHolder) -> NotifierRef {
    /**
     * NotifierRef is served by a PackageNotifier built on one dependency from the scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = PackageNotifier(scope.get())
}

object StatusBarControllerDefinition : (Scope, ParametersHolder) -> StatusBarController {
    /**
     * StatusBarController is served by a FeatureGate.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = FeatureGate()
}

object SetupStateDefinition : (Scope, ParametersHolder) -> SetupState {
    /**
     * SetupState is served by SetupStateImpl.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SetupStateImpl()
}

object HomeButtonDependenciesDefinition : (Scope, ParametersHolder) -> HomeButtonDependencies {
    /**
     * Each flowHost call makes a new PreferenceFlowHost, so the dialog state and the overlay state
     * are separate objects.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = HomeButtonDependencies(
        scope.get(), scope.get(),
        dialogState = flowHost(scope),
        overlayController = object : OverlayController { override val overlayState = flowHost(scope) }
    )

    // The dialog and overlay states are flow hosts; nothing is shown while their state is null.
    private fun flowHost(scope: Scope) =
        PreferenceFlowHost(scope.androidContext(), DeviceDisplayInfo(), Scheduler(), scope.get())
}

object DeepLinkDependenciesDefinition : (Scope, ParametersHolder) -> DeepLinkDependencies {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = DeepLinkDependencies(scope.get(), dialogHelper = scope.get())
}

object SearchBarDependenciesDefinition : (Scope, ParametersHolder) -> SearchBarDependencies {
    /**
     * The search settings are built here for each SearchBarDependencies, not taken from the scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SearchBarDependencies(scope.get<AppRepository>(), searchSettings = Preferences(scope.get()))
}

object AnimationSettingsDefinition : (Scope, ParametersHolder) -> AnimationSettings {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = AnimationSettings()
}

object AppListDependenciesDefinition : (Scope, ParametersHolder) -> AppListDependencies {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = AppListDependencies(scope.get(), scope.get())
}

object WallpaperDependenciesDefinition : (Scope, ParametersHolder) -> WallpaperDependencies {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = WallpaperDependencies()
}

object AnimationRepositoryDefinition : (Scope, ParametersHolder) -> AnimationRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = AnimationRepository()
}

object PagerViewModelDefinition : (Scope, ParametersHolder) -> PagerViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = PagerViewModel()
}

object NavigatorDefinition : (Scope, ParametersHolder) -> Navigator {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = Navigator()
}

object ConfigHolder2Definition : (Scope, ParametersHolder) -> ConfigHolder2 {
    /**
     * IconShapeManager gets the SharedPreferences from SharedPreferencesDefinition, so the
     * adaptive-icon path lands in that file.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = IconShapeManager(scope.get())
}

object ServiceTypeDefinition : (Scope, ParametersHolder) -> ServiceType {
    /**
     * ServiceType is served by IconSizeManager.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = IconSizeManager()
}

object LaunchTrackerDefinition : (Scope, ParametersHolder) -> LaunchTracker {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = LaunchTracker()
}

object QuickActionsDefinition : (Scope, ParametersHolder) -> QuickActions {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = QuickActions(scope.get(), scope.get())
}

object PurchaseManagerDefinition : (Scope, ParametersHolder) -> PurchaseManager {
    /**
     * The manager gets its own MainScope. Its referrer read and billing work run on the main
     * dispatcher, and a failing child does not cancel the others.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = PurchaseManagerImpl(scope.androidContext(), MainScope())
}

object SharedPreferencesDefinition : (Scope, ParametersHolder) -> SharedPreferences {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SharedPreferences =
        scope.androidContext().getSharedPreferences(scope.androidContext().packageName + "_preferences", Context.MODE_PRIVATE)
}

object AppRepositoryDefinition : (Scope, ParametersHolder) -> AppRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = AppRepository(scope.androidContext())
}

object ThemeSettingsDefinition : (Scope, ParametersHolder) -> ThemeSettings {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ThemeSettings(scope.androidContext())
}

object RootViewModelDefinition : (Scope, ParametersHolder) -> RootViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = RootViewModel()
}

object LayoutSettingsDefinition : (Scope, ParametersHolder) -> LayoutSettings {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = LayoutSettings()
}

object HomeScreenHostDefinition : (Scope, ParametersHolder) -> HomeScreenHost {
    /**
     * HomeScreenHost is served by a HomeScreenController.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = HomeScreenController(scope.androidContext(), scope.get())
}

object ThemeManagerDefinition : (Scope, ParametersHolder) -> ThemeManager {
    /**
     * ThemeManager takes the application context and one dependency from the scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ThemeManager(scope.androidContext(), scope.get())
}

object ErrorHandlerDefinition : (Scope, ParametersHolder) -> ErrorHandler {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ErrorHandler(scope.androidContext())
}

// The wallpaper store's address is a setting (the resource gives its default); the code names no server.
object StoreProviderDefinition : (Scope, ParametersHolder) -> StoreProvider {
    override fun invoke(scope: Scope, parameters: ParametersHolder): StoreProvider {
        val resources = scope.androidContext().resources
        // The setting is keyed by the resource's entry name. While nothing is stored, the
        // resource's own value is used. With a non-null default, the !! only satisfies the
        // nullable return type.
        return StoreProvider(scope.get<SharedPreferences>().getString(resources.getResourceEntryName(R.string.wallpaper_store_url),
            resources.getString(R.string.wallpaper_store_url))!!)
    }
}

object AccountClientDefinition : (Scope, ParametersHolder) -> AccountClient {
    /**
     * AccountClient is built on the application context and one dependency from the scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = AccountClient(scope.androidContext(), scope.get())
}
