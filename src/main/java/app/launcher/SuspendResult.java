package app.launcher;

/** The result a ScopedInvoker returns: its key. */
public final class SuspendResult {
    /**
     * Final, so a result keeps its key once it is returned.
     */
    public final int key;

    public SuspendResult(int key) {
        this.key = key;
    }
}
