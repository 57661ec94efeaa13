package app.launcher;

/**
 * Loads an object when asked; callers cast the result to the type they expect.
 */
public interface Provider {
    Object load();
}
