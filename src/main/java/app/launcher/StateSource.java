package app.launcher;

/** Where the system state comes from. */
public interface StateSource {
}
