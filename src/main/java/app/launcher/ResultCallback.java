package app.launcher;

/** Dispatches a result to the oldest matching pending request. */
public interface ResultCallback {
    void dispatchPending(Object result);
}
