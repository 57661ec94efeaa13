package app.launcher;

/**
 * The timeout of a ReadableSource.
 */
public final class IoDeadline {
}
