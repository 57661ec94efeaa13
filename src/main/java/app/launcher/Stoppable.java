package app.launcher;

/** Stop callback. */
public interface Stoppable {
    /**
     * Takes no arguments and may not throw checked exceptions.
     */
    void onStop();
}
