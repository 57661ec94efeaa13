package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/** The application context with the launcher's settings, which changes are applied to. */
public final class AppContext {
    public final Context context;
    public final SharedPreferences keys;

    public AppContext(Context context) {
        this.context = context;
        // Same file as the default shared preferences: the package name plus _preferences.
        this.keys = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public void apply(PreferenceChange change) {
        SharedPreferences.Editor editor = keys.edit();
        change.applyTo(editor);
        // apply writes to disk in the background.
        editor.apply();
    }
}
