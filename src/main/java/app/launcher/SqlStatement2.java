package app.launcher;

/**
 * A SQL statement on a database; subclasses give its text.
 */
public abstract class SqlStatement2 {
    public final SqliteDatabase database;

    public SqlStatement2(SqliteDatabase database) {
        this.database = database;
    }

    public abstract String buildQuery();
}
