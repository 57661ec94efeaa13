package app.launcher;

import android.content.Context;

/** Holds the context that its service is looked up in. */
public final class NetworkMonitor {
    public final Context context;

    public NetworkMonitor(Context context) {
        this.context = context;
    }
}
