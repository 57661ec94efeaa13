package app.launcher;

/** A request queued for collection. */
public final class RequestWrapper {
    /**
     * The request this wrapper holds, fixed at construction.
     */
    public final Request request;

    public RequestWrapper(Request request) {
        this.request = request;
    }
}
