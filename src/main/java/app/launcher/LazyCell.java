package app.launcher;

/**
 * Holds the value it was made with.
 */
public final class LazyCell {
    /**
     * Despite the class name, the value is fixed at construction and never computed later.
     */
    public final Object value;

    public LazyCell(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
