package app.launcher;

/** Host of a lifecycle state. */
public interface LifecycleHost {
}
