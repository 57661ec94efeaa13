package app.launcher;

import android.database.sqlite.SQLiteDatabase;

/** The database a migration runs its SQL on. */
public final class MigrationDatabase {
    public final SQLiteDatabase database;

    public MigrationDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public void execSql(String sql) {
        // execSQL runs a single statement that returns no rows; it is not for queries.
        database.execSQL(sql);
    }
}
