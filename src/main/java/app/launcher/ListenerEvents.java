package app.launcher;

/** Tells a listener that a reloaded value changed. */
public final class ListenerEvents {
    /**
     * listener must be a Runnable; it runs on the caller's thread.
     */
    public static void post(Object listener) {
        ((Runnable) listener).run();
    }
}
