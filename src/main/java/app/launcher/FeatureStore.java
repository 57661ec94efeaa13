package app.launcher;

import android.content.SharedPreferences;

/** A feature's on/off switch, kept in preferences under its key (off until set). */
public final class FeatureStore {
    public final SharedPreferences preferences;
    public final String key;

    public FeatureStore(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public State isEnabled() {
        // Preferences are read on every call and a missing key counts as off; each call returns a
        // new State.
        return new State(preferences.getBoolean(key, false));
    }

    public static final class State {
        public final boolean flag;

        public State(boolean flag) {
            this.flag = flag;
        }
    }
}
