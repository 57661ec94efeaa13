package app.launcher;

/** Told of each new state of a tracker. */
public interface StateListener {
    /**
     * state is boxed; the type it holds depends on the tracker.
     */
    void onStateChanged(Object state);
}
