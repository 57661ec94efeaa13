// Stands in for Sesame's bridge library (its connection manager, bundled under app.launcher), which can't be had.
package app.launcher;

import android.content.Context;

public final class EdgeManager {
    /** Set once a connection to Sesame is up; without the library there is none. */
    public static EdgeListener listener;

    /** Without the library no connection to the Sesame app is ever made. */
    public static boolean isReady() {
        return false;
    }

    public static void start(Context context, Object callback) {
    }

    /** Without a connection there is no Sesame shortcut cache to refresh. */
    public static void refresh(Context context, String packageName) {
    }
}
