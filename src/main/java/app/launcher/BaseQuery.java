package app.launcher;

/** A statement of a database; subclasses give its SQL. */
public abstract class BaseQuery {
    public final SqliteDatabase database;

    public BaseQuery(SqliteDatabase database) {
        this.database = database;
    }

    /**
     * Each subclass returns the SQL of its one statement against database.
     */
    public abstract String buildQuery();
}
