package app.launcher;

/**
 * Preferences the ServiceBundle uses.
 */
public interface PreferenceStore {
}
