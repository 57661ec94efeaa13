package app.launcher;

/** A stack of entries and the newest enabled one, which ReverseSearchFunction finds. */
public final class ReverseSearchState {
    public final EntryList entries = new EntryList();
    /**
     * May be null when no enabled entry has been found.
     */
    public StackEntry activeEntry;
}
