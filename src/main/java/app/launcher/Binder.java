package app.launcher;

/**
 * Declares no methods; it serves only as a type.
 */
public interface Binder {
}
