package app.launcher;

/**
 * Supplies a value.
 */
public interface ValueSupplier {
    /**
     * The result can be of any type; callers cast it.
     */
    Object get();
}
