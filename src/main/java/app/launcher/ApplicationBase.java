package app.launcher;

/**
 * The application part of a crash event.
 */
public abstract class ApplicationBase {
}
