package app.launcher;

/** Second statement helper of an ActivityOverlapQuery. */
public final class SecondaryHelper {
    public final ActivityOverlapQuery owner;
    public final SqliteDatabase database;
    public final int kind;

    /**
     * Keeps the query it belongs to, the database and the kind as given.
     */
    public SecondaryHelper(ActivityOverlapQuery owner, SqliteDatabase database, int kind) {
        this.owner = owner;
        this.database = database;
        this.kind = kind;
    }
}
