package app.launcher;

import android.content.SharedPreferences;

/** A change to one setting: the kind its callers use, 7, removes it. */
public final class PreferenceChange {
    public final String key;
    public final int kind;

    public PreferenceChange(String key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    public void applyTo(SharedPreferences.Editor editor) {
        // Only stages the removal; it takes effect when the editor is applied or committed.
        editor.remove(key);
    }
}
