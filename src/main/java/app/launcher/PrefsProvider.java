package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/** Opens one named preferences file of the app. */
public final class PrefsProvider {
    public final Context context;
    public final String name;

    public PrefsProvider(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public SharedPreferences preferences() {
        // MODE_PRIVATE keeps the file to this app. Each call looks the file up by name again.
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
