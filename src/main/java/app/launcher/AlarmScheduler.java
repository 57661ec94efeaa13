package app.launcher;

import android.content.Context;

/** Holds the context that its service is looked up in. */
public final class AlarmScheduler {
    /**
     * Kept so the service can be looked up later in this context.
     */
    public final Context context;

    public AlarmScheduler(Context context) {
        this.context = context;
    }
}
