package app.launcher;

/**
 * The value a LazyValueHolder supplies.
 */
public final class LazyTarget {
}
