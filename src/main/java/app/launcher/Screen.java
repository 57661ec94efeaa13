package app.launcher;

/** The screen that a presenter shows on. */
public interface Screen {
}
