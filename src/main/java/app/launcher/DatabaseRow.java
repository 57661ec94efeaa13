package app.launcher;

/** A row to insert. */
public final class DatabaseRow {
    /**
     * Null until the caller sets it.
     */
    public Object value;
}
