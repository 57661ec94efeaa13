package app.launcher;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** A SQL query to run on a database. */
public final class QueryRequest {
    public final SupportSQLiteDatabase database;
    private final String sql;

    /**
     * The SQL is kept as text and only read back through getSql; nothing runs here.
     */
    public QueryRequest(SupportSQLiteDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    public String getSql() {
        return sql;
    }
}
