package app.launcher;

/** A preference's key with the int value that a PreferenceStore puts under it. */
public final class PreferenceKey {
    /**
     * Used as the SharedPreferences key, so two keys with one name overwrite each other's value.
     */
    public final String name;
    public final int value;

    public PreferenceKey(String name, int value) {
        this.name = name;
        this.value = value;
    }
}
