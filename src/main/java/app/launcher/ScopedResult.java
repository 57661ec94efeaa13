package app.launcher;

/** A search hit: the item and where the query matched it. */
public final class ScopedResult {
    public final LauncherItem entry;
    /**
     * Where the query matched the entry; the score is the number of differing code points.
     */
    public final Match match;

    public ScopedResult(LauncherItem entry, Match match) {
        this.entry = entry;
        this.match = match;
    }
}
