package app.launcher;

/** Runs a retry timer's callback. */
public interface TimerHost {
    /**
     * There are no arguments, so anything the callback needs must be held by the host.
     */
    void onTimer();
}
