package app.launcher;

/** The stub a click action inflates into. */
public interface ClickSource {
}
