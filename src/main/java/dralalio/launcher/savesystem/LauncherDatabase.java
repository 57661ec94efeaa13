package dralalio.launcher.savesystem;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import android.database.Cursor;

import app.launcher.AppEntity;
import app.launcher.DataCallback;
import app.launcher.DataSource;
import app.launcher.DatabaseRow;
import app.launcher.ItemDaoImpl;
import app.launcher.RowData;
import app.launcher.SqliteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The save database in the file launcher.db, with its tables' DAOs. */
public final class LauncherDatabase extends DataSource implements Database, DataCallback {
    public final SqliteDatabase sqlite;

    public LauncherDatabase(Context context) {
        // Version 3: a schema change needs a higher number here and a matching step in onUpgrade.
        SQLiteOpenHelper helper = new SQLiteOpenHelper(context, "launcher.db", null, 3) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE App (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, custom_icon_id INTEGER)");
                db.execSQL("CREATE TABLE Item (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, value TEXT)");
                db.execSQL("CREATE TABLE Layout (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, location TEXT)");
                db.execSQL("CREATE TABLE Package (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, package_name TEXT NOT NULL, activity_name TEXT NOT NULL, label TEXT, position INTEGER NOT NULL, install_time INTEGER NOT NULL, update_time INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE Activity (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, type INTEGER NOT NULL, start_time INTEGER NOT NULL, duration INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE SimilarApp (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, original_app_package_name TEXT NOT NULL)");
                db.execSQL("CREATE TABLE Shortcut (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, custom_icon_id INTEGER, flags INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE Post (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE VoteOption (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // A new database first gets the version-1 tables, then runs every upgrade step
                // from 1. That way new and upgraded databases end with the same tables, so each
                // step must stay runnable from 1.
                onUpgrade(db, 1, 3);
            }

            /** Version 2 adds the installed apps that each start compares with LauncherApps, version 3 the search's last result. */
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                if (oldVersion < 2) {
                    // The key (package_name, class_name, user) keeps one row per activity and
                    // user. upsertApp replaces that row.
                    db.execSQL("CREATE TABLE InstalledApp (package_name TEXT NOT NULL, class_name TEXT NOT NULL, user INTEGER NOT NULL, flags INTEGER NOT NULL, install_date INTEGER NOT NULL, PRIMARY KEY (package_name, class_name, user))");
                }
                if (oldVersion < 3) {
                    // saveLastResult always writes id 0, so this table holds at most one row.
                    db.execSQL("CREATE TABLE LastResult (id INTEGER PRIMARY KEY NOT NULL, component TEXT NOT NULL)");
                }
            }
        };
        // The same single-thread executor is passed for both roles, so the work queued on it runs
        // one task at a time, in order.
        Executor executor = Executors.newSingleThreadExecutor();
        this.sqlite = new SqliteDatabase(helper, executor, executor);
    }

    @Override
    public TableDao getAppDao() {
        // Each call makes a new DAO, and all of them share the one helper.
        return new TableDao(sqlite.helper, "App");
    }

    @Override
    public TableDao getItemDao() {
        // The Item DAO is an ItemDaoImpl rather than a plain TableDao.
        return new ItemDaoImpl(sqlite.helper);
    }

    @Override
    public TableDao getLayoutDao() {
        return new TableDao(sqlite.helper, "Layout");
    }

    @Override
    public PackageDao getPackageDao() {
        return new PackageDao(sqlite.helper);
    }

    /** Inserts the row's value into the Item table. */
    @Override
    public void insert(DatabaseRow row) {
        sqlite.helper.getWritableDatabase().execSQL("INSERT INTO Item (value) VALUES (?)", new Object[] {row.value});
    }

    /** Sets the location of every Layout row. */
    @Override
    public void update(RowData data) {
        sqlite.helper.getWritableDatabase().execSQL("UPDATE Layout SET location = ?", new Object[] {data.location});
    }

    /** Every stored installed app, whatever its flags. */
    public List<AppEntity> loadApps() {
        List<AppEntity> apps = new ArrayList<>();
        // try-with-resources closes the cursor even when reading throws. The column order fixes
        // the indexes used below.
        try (Cursor c = sqlite.helper.getReadableDatabase().rawQuery("SELECT package_name, class_name, user, flags, install_date FROM InstalledApp", null)) {
            while (c.moveToNext()) {
                apps.add(new AppEntity(c.getString(0), c.getString(1), c.getLong(2), c.getInt(3), c.getLong(4)));
            }
        }
        return apps;
    }

    public void upsertApp(AppEntity app) {
        // An existing row with the same package, class and user is overwritten whole, flags
        // included.
        sqlite.helper.getWritableDatabase().execSQL("INSERT OR REPLACE INTO InstalledApp (package_name, class_name, user, flags, install_date) VALUES (?, ?, ?, ?, ?)",
                new Object[] {app.getPackageName(), app.getClassName(), app.getUser(), app.getFlags(), app.getInstallDate()});
    }

    /** Replaces the app's disabled or hidden flag (0x100, 0x200) with the given one. */
    public void setAppFlag(String packageName, String className, long user, int flag) {
        // 768 is 0x100 | 0x200, so both bits are cleared before flag is ORed in. Example: flags
        // 0x301 with flag 0x200 gives 0x201, and flag 0 clears both. Any other bits in flag are
        // set as given.
        sqlite.helper.getWritableDatabase().execSQL("UPDATE InstalledApp SET flags = (flags & ~768) | ? WHERE package_name = ? AND class_name = ? AND user = ?",
                new Object[] {flag, packageName, className, user});
    }

    public void deleteApp(String packageName, String className, long user) {
        // The whole key is matched, so this deletes at most one row.
        sqlite.helper.getWritableDatabase().execSQL("DELETE FROM InstalledApp WHERE package_name = ? AND class_name = ? AND user = ?",
                new Object[] {packageName, className, user});
    }

    @Override
    public String loadLastResult() {
        try (Cursor c = sqlite.helper.getReadableDatabase().rawQuery("SELECT component FROM LastResult", null)) {
            // An empty table gives null.
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** One row holds the last result: each launch replaces it. */
    @Override
    public void saveLastResult(String component) {
        // The fixed id 0 makes each save replace the previous row.
        sqlite.helper.getWritableDatabase().execSQL("INSERT OR REPLACE INTO LastResult (id, component) VALUES (0, ?)", new Object[] {component});
    }
}
