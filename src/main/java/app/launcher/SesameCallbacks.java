package app.launcher;

/** Callbacks the Sesame integration reports to. */
public interface SesameCallbacks {
}
