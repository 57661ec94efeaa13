package app.launcher;

import android.content.Context;

/** Loads through the application's context. */
public final class ContextLoader {
    public final Context context;

    public ContextLoader(Context context) {
        // Keeps the application context, so an activity passed in isn't retained.
        this.context = context.getApplicationContext();
    }
}
