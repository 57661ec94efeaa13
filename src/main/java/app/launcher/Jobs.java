package app.launcher;

/** Cancels a debounced job that is waiting. */
public final class Jobs {
    public static void cancel(Debouncer debouncer) {
        // Removes the job only if it has not run yet; a job already running still finishes.
        debouncer.handler.removeCallbacks(debouncer.job);
    }
}
