/*
 * Bundles nineteen shared services, stores and settings that are passed in once through the
 * constructor. They are exposed as public final fields, so every holder of this object reads the
 * same instances for its whole life.
 */
package app.launcher;

import android.content.SharedPreferences;

/**
 * Поставщик зависимостей приложения.
 */
public final class AppDependencies {
    /**
     * Field names do not always match their types (for example, clock holds a HomeScreenHost).
     * Callers depend on the field names, so go by the declared type when tracing usage.
     */
    public final SettingsStore settingsStore;
    public final PurchaseManager purchaseManager;
    public final CacheStore cacheStore;
    /**
     * Declared as AppState, not as a repository type.
     */
    public final AppState shortcutRepository;
    /**
     * Declared as ContentRef.
     */
    public final ContentRef iconLoader;
    public final ThemeProvider themeProvider;
    public final AnalyticsTracker analyticsTracker;
    public final WebClient webClient;
    public final HomeScreenHost clock;
    public final PermissionChecker permissionChecker;
    /**
     * Declared as SecretCommandConfig.
     */
    public final SecretCommandConfig downloadQueue;
    public final VisibilityPolicy visibilityPolicy;
    public final SearchIndex searchIndex;
    public final HistoryLog historyLog;
    public final ItemSource pinnedItems;
    public final BackupStore backupStore;
    /**
     * Plain SharedPreferences with no wrapper, so callers read and write keys directly.
     */
    public final SharedPreferences preferences;
    public final AppScope scope;
    public final ConfigOverrides configOverrides;

    /**
     * All nineteen parameter types differ, so passing arguments in the wrong order fails to
     * compile instead of silently swapping services. No argument is checked, so a null that is
     * passed in stays null in its field.
     */
    public AppDependencies(SettingsStore settingsStore,
            PurchaseManager purchaseManager, CacheStore cacheStore,
            AppState shortcutRepository, ContentRef iconLoader,
            ThemeProvider themeProvider, AnalyticsTracker analyticsTracker,
            WebClient webClient, HomeScreenHost clock,
            PermissionChecker permissionChecker, SecretCommandConfig downloadQueue,
            VisibilityPolicy visibilityPolicy, SearchIndex searchIndex,
            HistoryLog historyLog, ItemSource pinnedItems,
            BackupStore backupStore, SharedPreferences preferences,
            AppScope scope, ConfigOverrides configOverrides) {
        this.settingsStore = settingsStore;
        this.purchaseManager = purchaseManager;
        this.cacheStore = cacheStore;
        this.shortcutRepository = shortcutRepository;
        this.iconLoader = iconLoader;
        this.themeProvider = themeProvider;
        this.analyticsTracker = analyticsTracker;
        this.webClient = webClient;
        this.clock = clock;
        this.permissionChecker = permissionChecker;
        this.downloadQueue = downloadQueue;
        this.visibilityPolicy = visibilityPolicy;
        this.searchIndex = searchIndex;
        this.historyLog = historyLog;
        this.pinnedItems = pinnedItems;
        this.backupStore = backupStore;
        this.preferences = preferences;
        this.scope = scope;
        this.configOverrides = configOverrides;
    }
}
