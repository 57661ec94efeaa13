package app.launcher;

import android.os.Handler;
import android.os.Looper;

/** Runs a job once after a delay; scheduling again while it waits moves it later. */
public final class Debouncer {
    /**
     * Bound to the main looper, so the job runs on the main thread whatever thread schedules it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable job;

    public Debouncer(Runnable job) {
        this.job = job;
    }

    public void schedule(long delayMillis) {
        handler.postDelayed(job, delayMillis);
    }
}
