package app.launcher;

/** What SharedRegistry.postEvent delivers on its handler. */
public interface EventTarget {
    /**
     * Takes no arguments; whatever it needs must be held by the target.
     */
    void onEvent();
}
