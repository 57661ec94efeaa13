package app.launcher;

import android.database.sqlite.SQLiteQuery;

/** A query's SQL and the values bound to its placeholders. */
public final class SqlStatement {
    public final String sql;
    public final long[] args;

    private SqlStatement(int argCount, String sql) {
        this.sql = sql;
        this.args = new long[argCount];
    }

    public static SqlStatement compile(int argCount, String sql) {
        return new SqlStatement(argCount, sql);
    }

    /** Binds value to the 1-based placeholder index. */
    public void bindLong(int index, long value) {
        // Indexes are 1-based as in SQLite: index 1 goes to args[0], and 0 or above argCount
        // throws.
        args[index - 1] = value;
    }

    public void bindTo(SQLiteQuery query) {
        for (int i = 0; i < args.length; i++) {
            // Every slot is bound, so a slot never set goes in as 0.
            query.bindLong(i + 1, args[i]);
        }
    }
}
