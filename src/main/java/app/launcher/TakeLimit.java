package app.launcher;

/** How many items to take. */
public final class TakeLimit {
    /**
     * Fixed per instance; e.g. 5 takes the first five items.
     */
    public final int count;

    public TakeLimit(int count) {
        this.count = count;
    }
}
