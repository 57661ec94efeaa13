package app.launcher;

/**
 * Holds no state and declares nothing of its own.
 */
public final class BindingContext {
}
