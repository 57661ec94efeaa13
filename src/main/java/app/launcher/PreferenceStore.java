package app.launcher;

/**
 * Preferences the ServiceBundle uses.
 */
public interface PreferenceStore {
    /** Stores the key's value. */
    void put(PreferenceKey key);
}
