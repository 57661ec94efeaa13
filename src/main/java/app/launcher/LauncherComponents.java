package app.launcher;

import android.content.Context;

import dralalio.launcher.savesystem.Database;
import dralalio.launcher.theming.ThemeManager;

/** The launcher's components that a screen's binder gets. */
public final class LauncherComponents {
    /**
     * All fields are final: a binder sees the same components for this object's whole life.
     * Swapping one means building a new LauncherComponents.
     */
    public final Context context;
    public final Database database;
    public final Lock lock;
    public final ServiceRef serviceRef;
    public final Callbacks callbacks;
    public final AppCatalog appCatalog;
    public final QueryExecutor queryExecutor;
    public final ShortcutStore shortcutStore;
    public final ContactStore contactStore;
    public final IconLoader iconLoader;
    public final UsageStats usageStats;
    public final WebSearchProvider webSearchProvider;
    public final ContentRef contentRef;
    public final NotificationStore notificationStore;
    public final FeatureRegistry featureRegistry;
    public final SettingsStore settingsStore;
    public final ThemeManager themeManager;
    public final PermissionManager permissionManager;

    /**
     * Every component is stored as given, with no null checks and nothing created here, so the
     * caller owns their lifetimes.
     */
    public LauncherComponents(Context context, Database database, Lock lock, ServiceRef serviceRef, Callbacks callbacks,
                              AppCatalog appCatalog, QueryExecutor queryExecutor, ShortcutStore shortcutStore,
                              ContactStore contactStore, IconLoader iconLoader, UsageStats usageStats,
                              WebSearchProvider webSearchProvider, ContentRef contentRef, NotificationStore notificationStore,
                              FeatureRegistry featureRegistry, SettingsStore settingsStore, ThemeManager themeManager,
                              PermissionManager permissionManager) {
        this.context = context;
        this.database = database;
        this.lock = lock;
        this.serviceRef = serviceRef;
        this.callbacks = callbacks;
        this.appCatalog = appCatalog;
        this.queryExecutor = queryExecutor;
        this.shortcutStore = shortcutStore;
        this.contactStore = contactStore;
        this.iconLoader = iconLoader;
        this.usageStats = usageStats;
        this.webSearchProvider = webSearchProvider;
        this.contentRef = contentRef;
        this.notificationStore = notificationStore;
        this.featureRegistry = featureRegistry;
        this.settingsStore = settingsStore;
        this.themeManager = themeManager;
        this.permissionManager = permissionManager;
    }
}
