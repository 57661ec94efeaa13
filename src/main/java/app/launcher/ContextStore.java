package app.launcher;

import android.content.Context;

/** Storage bound to the application's context. */
public final class ContextStore {
    public final Context context;

    public ContextStore(Context context) {
        // Keeps the application context, not an activity passed in.
        this.context = context.getApplicationContext();
    }
}
