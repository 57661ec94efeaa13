package app.launcher;

/** The screen that list items are launched from. */
public interface LaunchHost {
}
