package app.launcher;

/**
 * Marks a lazy value that is not computed yet.
 */
public enum CacheScope {
    /**
     * Sentinel meaning "not computed yet"; compared by identity, never by equals.
     */
    DEFAULT
}
