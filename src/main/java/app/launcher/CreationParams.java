package app.launcher;

import android.content.Context;

/** What an instance is created with. */
public final class CreationParams {
    public final Context context;

    public CreationParams(Context context) {
        // Stored as given, so it may be an activity context rather than the application's.
        this.context = context;
    }
}
