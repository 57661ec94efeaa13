package app.launcher;

/**
 * A process of the application.
 */
public abstract class ProcessDetails {
}
