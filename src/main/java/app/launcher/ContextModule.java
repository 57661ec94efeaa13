package app.launcher;

import android.content.Context;

/** Gives the components the application context. */
public final class ContextModule {
    public final Context context;
    public final int flags;

    public ContextModule(Context context, int flags) {
        // Stored as given, without converting to the application context.
        this.context = context;
        this.flags = flags;
    }
}
