package app.launcher;

/** Writes rows to the database. */
public interface DataCallback {
    void insert(DatabaseRow row);

    void update(RowData data);

    /** Stores a widget entry made from provider info as a row. */
    default Object onResult(WidgetEntry entry) {
        DatabaseRow row = new DatabaseRow();
        row.value = entry;
        // The entry is returned unchanged, so callers can chain on the result.
        insert(row);
        return entry;
    }
}
