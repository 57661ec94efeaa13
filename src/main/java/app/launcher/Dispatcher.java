package app.launcher;

/** Handles a result delivered back to its requester. */
public interface Dispatcher {
    /**
     * Called with the delivered result; what it holds depends on the request.
     */
    void handleResult(Object result);
}
