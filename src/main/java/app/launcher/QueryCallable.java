package app.launcher;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;

import java.util.concurrent.Callable;

/** Runs an ActivityOverlapQuery statement and returns its first column as a Long, or null. */
public final class QueryCallable implements Callable {
    public final ActivityOverlapQuery owner;
    public final SqlStatement statement;
    public final int kind;

    public QueryCallable(ActivityOverlapQuery owner, SqlStatement statement, int kind) {
        this.owner = owner;
        this.statement = statement;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // Try-with-resources closes the cursor on every path, including the return.
        try (Cursor cursor = owner.database.helper.getReadableDatabase().rawQueryWithFactory(
                (db, driver, table, query) -> {
                    // Arguments are bound here because the factory is where the compiled query is
                    // reachable before it runs.
                    statement.bindTo(query);
                    return new SQLiteCursor(driver, table, query);
                }, statement.sql, null, null)) {
            // No row and a NULL first column both give null, so the caller can't tell them apart.
            return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
        }
    }
}
