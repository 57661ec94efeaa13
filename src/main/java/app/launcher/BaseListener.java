package app.launcher;

/**
 * Declares no methods, so it serves only as a type to hold or check against.
 */
public interface BaseListener {
}
