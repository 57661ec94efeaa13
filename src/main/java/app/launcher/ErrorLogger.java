package app.launcher;

import android.util.Log;

/**
 * Logs at error level under the tag Launcher, with the stack trace.
 */
public final class ErrorLogger {
    public static void log(Throwable throwable) {
        Log.e("Launcher", "Error", throwable);
    }
}
