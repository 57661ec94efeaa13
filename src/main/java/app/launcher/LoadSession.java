package app.launcher;

/** The image load that a view waits for: its request delegate while the load runs. */
public final class LoadSession {
    /**
     * Starts null and is replaced on each load, so readers must expect null.
     */
    public RequestDelegate pendingRequest;
}
