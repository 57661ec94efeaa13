package app.launcher;

import android.util.Log;

/** Reports database errors. */
public final class DbErrors {
    public static void report(Throwable error) {
        // Only logs, under the tag Database; the error is not rethrown.
        Log.e("Database", "Error", error);
    }
}
