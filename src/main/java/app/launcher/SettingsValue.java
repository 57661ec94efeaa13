package app.launcher;

import android.content.SharedPreferences;

/** A string setting stored in the preferences under a key. */
public final class SettingsValue {
    public final SharedPreferences preferences;
    public final String key;

    public SettingsValue(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    /** The stored value, null when unset. */
    public String readValue() {
        // Read on each call, so changes show at once. A non-string stored under key makes
        // getString throw.
        return preferences.getString(key, null);
    }
}
