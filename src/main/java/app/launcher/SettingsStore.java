package app.launcher;

/**
 * A dependency held by AppDependencies.
 */
public interface SettingsStore {
    /** Puts every setting back to its default. */
    void reset();
}
