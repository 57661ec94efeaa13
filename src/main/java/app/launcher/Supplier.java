package app.launcher;

public interface Supplier {
    /**
     * Returns Object, so callers cast to the type they expect.
     */
    Object get();
}
