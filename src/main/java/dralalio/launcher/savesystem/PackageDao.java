package dralalio.launcher.savesystem;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.launcher.AppEntry;

import java.util.List;

/** DAO of the Package table: the stored app list. */
public final class PackageDao extends TableDao {
    public PackageDao(SQLiteOpenHelper helper) {
        super(helper, "Package");
    }

    /** Inserts the entries in one transaction. */
    public void insertAll(List<AppEntry> entries) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // One transaction: if any insert throws, none of the rows are kept. An empty list commits
        // nothing.
        db.beginTransaction();
        try {
            for (AppEntry entry : entries) {
                db.execSQL("INSERT INTO Package (package_name, activity_name, label, position, install_time, update_time) VALUES (?, ?, ?, ?, ?, ?)",
                        new Object[] {entry.packageName, entry.activityName, entry.label, entry.position, entry.installTime, entry.updateTime});
            }
            // Without this mark, endTransaction rolls back every insert.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
