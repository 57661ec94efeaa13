package app.launcher;

/** The store a ScopedComponent uses. */
public interface ComponentStore {
}
