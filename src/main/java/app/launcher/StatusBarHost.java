package app.launcher;

/** The screen part that can peek and hide the status bar. */
public interface StatusBarHost {
}
