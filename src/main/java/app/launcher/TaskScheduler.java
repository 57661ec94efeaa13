package app.launcher;

import java.util.concurrent.ScheduledFuture;

/**
 * Schedules a task that reports its outcome to completer.
 */
public interface TaskScheduler {
    /**
     * Returning a ScheduledFuture lets the caller cancel the task before it reports.
     */
    ScheduledFuture schedule(Object completer);
}
