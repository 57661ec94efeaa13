package app.launcher;

/** A row's data to update. */
public final class RowData {
    public Object location;
}
