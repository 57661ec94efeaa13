package app.launcher;

import android.util.Log;

/**
 * WorkManager's logger: tags carry the "WM-" prefix.
 */
public final class JobLog {
    public static final JobLog instance = new JobLog();

    public static JobLog getInstance() {
        return instance;
    }

    public static void log(String tag) {
        Log.d("WM-" + tag, tag);
    }
}
