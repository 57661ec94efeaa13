package app.launcher;

/** Source of data; value is the data it holds. */
public class DataSource {
    /**
     * Untyped and mutable, and null until set, so readers must cast and check.
     */
    public Object value;
}
