package app.launcher

import dralalio.launcher.niagarald.RemoteCommandConfig
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// The singletons that the secret commands resolve, in the registry slots they fill.

object DialogHostDefinition : (Scope, ParametersHolder) -> DialogHost {
    /**
     * Each call builds a new instance. Koin calls it once for a singleton binding and keeps the
     * result.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = DialogHost()
}

object FeedbackManagerDefinition : (Scope, ParametersHolder) -> FeedbackManager {
    /**
     * This fills the FeedbackManager slot with the implementation, so callers that need the Impl's
     * methods must cast.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = FeedbackManagerImpl()
}

object SecretCommandConfigDefinition : (Scope, ParametersHolder) -> SecretCommandConfig {
    /**
     * scope.get() infers the wanted type from the constructor parameter. If that type is not
     * bound, resolution throws.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = RemoteCommandConfig(scope.get())
}

object WidgetManagerDefinition : (Scope, ParametersHolder) -> WidgetManager {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = WidgetManagerImpl(scope.get())
}

object HomeStateDefinition : (Scope, ParametersHolder) -> HomeState {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = HomeState()
}

object CloudServiceDefinition : (Scope, ParametersHolder) -> CloudService {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CloudServiceImpl()
}

object OnboardingManagerDefinition : (Scope, ParametersHolder) -> OnboardingManager {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = OnboardingManagerImpl(scope.get())
}

object LauncherStatusDefinition : (Scope, ParametersHolder) -> LauncherStatus {
    /**
     * androidContext() throws unless Koin was started with an Android context.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = LauncherStatusImpl(scope.androidContext(), scope.get())
}

object ErrorReporterDefinition : (Scope, ParametersHolder) -> ErrorReporter {
    /**
     * Takes no dependencies, so it can be resolved before anything else is bound.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ErrorReporter()
}

object DeviceActionsDefinition : (Scope, ParametersHolder) -> DeviceActions {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = DeviceActions(scope.androidContext())
}

object AccessibilityConnectorDefinition : (Scope, ParametersHolder) -> AccessibilityConnector {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = AccessibilityConnector()
}

object SettingsStoreDefinition : (Scope, ParametersHolder) -> SettingsStore {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SettingsStoreImpl(scope.get())
}

object WorkProfileManagerDefinition : (Scope, ParametersHolder) -> WorkProfileManager {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = WorkProfileManagerImpl(scope.androidContext())
}

object DisplayModeManagerDefinition : (Scope, ParametersHolder) -> DisplayModeManager {
    /**
     * Here scope.get() resolves SharedPreferences, the type of the parameter.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = DisplayModeManager(scope.get())
}

object ReleaseNotesDefinition : (Scope, ParametersHolder) -> ReleaseNotes {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ReleaseNotesImpl(scope.get())
}

object KpiStoreDefinition : (Scope, ParametersHolder) -> KpiStore {
    /**
     * Also resolves SharedPreferences, the same binding the other preference-backed services
     * share.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = KpiStore(scope.get())
}

object FontManagerDefinition : (Scope, ParametersHolder) -> FontManager {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = FontManagerImpl(scope.androidContext())
}

object IconCacheDefinition : (Scope, ParametersHolder) -> IconCache {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = IconCache(scope.androidContext())
}

object ChangelogManagerDefinition : (Scope, ParametersHolder) -> ChangelogManager {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ChangelogManagerImpl()
}

object RatingPromptDefinition : (Scope, ParametersHolder) -> RatingPrompt {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = RatingPromptImpl(scope.androidContext(), scope.get())
}

object RemoteConfigDefinition : (Scope, ParametersHolder) -> RemoteConfig {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = RemoteConfigImpl(scope.get())
}

object UsageStatsDefinition : (Scope, ParametersHolder) -> UsageStats {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = UsageStatsImpl(scope.get())
}

object WidgetUpdaterDefinition : (Scope, ParametersHolder) -> WidgetUpdater {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = WidgetUpdaterImpl()
}

object WidgetPaddingDefinition : (Scope, ParametersHolder) -> WidgetPadding {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = WidgetPaddingImpl(scope.get())
}

object LockScreenSettingsDefinition : (Scope, ParametersHolder) -> LockScreenSettings {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = LockScreenSettingsImpl(scope.get())
}

object WelcomeFlowDefinition : (Scope, ParametersHolder) -> WelcomeFlow {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = WelcomeFlow(scope.get())
}

object AppProviderDefinition : (Scope, ParametersHolder) -> AppProvider {
    /**
     * Resolves AppRepository, so that type must be bound before the first lookup.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = AppProviderImpl(scope.get())
}

object AppIconRendererDefinition : (Scope, ParametersHolder) -> AppIconRenderer {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = AppIconRendererImpl(scope.androidContext())
}

object ArcadeConfigDefinition : (Scope, ParametersHolder) -> ArcadeConfig {
    /**
     * Only the score source's argument, the game settings and the app list are resolved. The other
     * five parts are always null.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ArcadeConfig(ScoreSource(scope.get()), scope.get(), null, null, null, scope.get(), null, null)
}

object IconShapePickerDefinition : (Scope, ParametersHolder) -> IconShapePicker {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = IconShapePicker(scope.androidContext())
}

object FolderStoreDefinition : (Scope, ParametersHolder) -> FolderStore {
    /**
     * The storage is built here rather than resolved, so it is not shared through Koin.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = FolderStore(FolderStorageImpl(scope.get()))
}

object StatsUploaderDefinition : (Scope, ParametersHolder) -> StatsUploader {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = StatsUploader(scope.androidContext())
}

object ReminderSchedulerDefinition : (Scope, ParametersHolder) -> ReminderScheduler {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ReminderSchedulerImpl(scope.androidContext())
}

object LabelFormatterDefinition : (Scope, ParametersHolder) -> LabelFormatter {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = LabelFormatter()
}
