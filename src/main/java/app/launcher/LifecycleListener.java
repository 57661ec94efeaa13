package app.launcher;

/**
 * Callback set for a component's lifecycle: per-event notification, start, stop and final release.
 */
public interface LifecycleListener {
    void onEvent(LifecycleEvent event);

    void onStart();

    void onStop();

    void onRelease();
}
