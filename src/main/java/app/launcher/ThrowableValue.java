package app.launcher;

/**
 * An exception of a crash report.
 */
public abstract class ThrowableValue {
}
