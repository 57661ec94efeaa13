package app.launcher;

/** Dispatches a result to the oldest matching pending request. */
public interface ResultCallback {
    void dispatchPending(Object result);

    /** A result that arrives: it goes to the pending request. */
    default void onResult(Object result) {
        // Nothing is queued here; each result goes straight to dispatchPending.
        dispatchPending(result);
    }
}
