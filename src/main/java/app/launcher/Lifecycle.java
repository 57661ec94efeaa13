package app.launcher;

/** Idle and destroy callbacks of a component. */
public interface Lifecycle {
    void onIdle();

    void onDestroy();
}
