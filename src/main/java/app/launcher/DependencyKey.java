package app.launcher;

import android.content.SharedPreferences;

/** A preference's storage and key. */
public record DependencyKey(SharedPreferences preferences, String key) {
}
