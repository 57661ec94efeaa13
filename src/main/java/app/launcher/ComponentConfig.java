package app.launcher;

/** The configuration a ScopedComponent uses. */
public interface ComponentConfig {
}
