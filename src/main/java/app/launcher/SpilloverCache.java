package app.launcher;

/** The bounded key buffer of a CacheOwner's map: maxEntries is the most keys it keeps. */
public final class SpilloverCache {
    /**
     * Fixed per cache; with 100, at most 100 keys are held at once.
     */
    public final int maxEntries;

    public SpilloverCache(int maxEntries) {
        this.maxEntries = maxEntries;
    }
}
