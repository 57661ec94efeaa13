package app.launcher;

/** Writes rows to the database. */
public interface DataCallback {
    void insert(DatabaseRow row);

    void update(RowData data);
}
