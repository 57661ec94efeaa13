package dralalio.launcher.savesystem;

import android.database.sqlite.SQLiteOpenHelper;

/** DAO of one table. */
public class TableDao {
    public final SQLiteOpenHelper helper;
    public final String table;

    public TableDao(SQLiteOpenHelper helper, String table) {
        this.helper = helper;
        this.table = table;
    }

    /** Deletes every row of the table. */
    public void clear() {
        // A table name cannot be a bound parameter, so the constructor's name is joined into the
        // SQL.
        helper.getWritableDatabase().execSQL("DELETE FROM " + table);
    }
}
