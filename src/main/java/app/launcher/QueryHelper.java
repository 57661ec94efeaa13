package app.launcher;

/** First statement helper of an ActivityOverlapQuery. */
public final class QueryHelper {
    public final ActivityOverlapQuery owner;
    public final SqliteDatabase database;
    public final int kind;

    /**
     * Stores owner, database and kind as given; the constructor does no work.
     */
    public QueryHelper(ActivityOverlapQuery owner, SqliteDatabase database, int kind) {
        this.owner = owner;
        this.database = database;
        this.kind = kind;
    }
}
