package dralalio.launcher.savesystem;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.launcher.DataCallback;
import app.launcher.DataSource;
import app.launcher.DatabaseRow;
import app.launcher.ItemDaoImpl;
import app.launcher.RowData;
import app.launcher.SqliteDatabase;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The save database in the file launcher.db, with its tables' DAOs. */
public final class LauncherDatabase extends DataSource implements Database, DataCallback {
    public final SqliteDatabase sqlite;

    public LauncherDatabase(Context context) {
        SQLiteOpenHelper helper = new SQLiteOpenHelper(context, "launcher.db", null, 1) {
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
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        Executor executor = Executors.newSingleThreadExecutor();
        this.sqlite = new SqliteDatabase(helper, executor, executor);
    }

    @Override
    public TableDao getAppDao() {
        return new TableDao(sqlite.helper, "App");
    }

    @Override
    public TableDao getItemDao() {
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
}
