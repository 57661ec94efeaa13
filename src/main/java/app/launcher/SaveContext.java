/*
 * Bundles nine collaborators so they can be passed around as one object: app config, a coroutine
 * scope, a service reference, the save Database, a user source, a factory, an item cache, the
 * PackageManager and SharedPreferences. Each field is final and is set once, from the constructor
 * argument in the same position.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import dralalio.launcher.savesystem.Database;

import kotlinx.coroutines.CoroutineScope;

public final class SaveContext {
    public final AppCache appConfig;
    public final CoroutineScope context;
    public final ServiceRef executor;
    public final Database saveDatabase;
    public final UserSource backupStore;
    public final Factory fileStore;
    public final ItemCache cache;
    public final PackageManager packageManager;
    public final SharedPreferences preferences;

    /**
     * pm and sharedPref are stored as packageManager and preferences. No argument is checked, so a
     * null is kept as is.
     */
    public SaveContext(AppCache appConfig, CoroutineScope context, ServiceRef executor, Database saveDatabase, UserSource backupStore, Factory fileStore, ItemCache cache, PackageManager pm, SharedPreferences sharedPref) {
        this.appConfig = appConfig;
        this.context = context;
        this.executor = executor;
        this.saveDatabase = saveDatabase;
        this.backupStore = backupStore;
        this.fileStore = fileStore;
        this.cache = cache;
        this.packageManager = pm;
        this.preferences = sharedPref;
    }
}
