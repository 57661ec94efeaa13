package app.launcher;

/**
 * Store of a DependencyHolder.
 */
public interface StoreRef {
}
