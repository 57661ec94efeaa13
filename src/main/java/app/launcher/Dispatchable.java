package app.launcher;

/** Merges a value into a target of the same kind. */
public interface Dispatchable {
    /**
     * Returns the merged result; target and value are of the same kind.
     */
    Object dispatchMerge(Object target, Object value);
}
