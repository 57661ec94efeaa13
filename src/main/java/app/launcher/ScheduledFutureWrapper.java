/*
 * Future that, on construction, schedules a MultiDispatch wrapping itself on the given
 * TaskScheduler and keeps the returned ScheduledFuture as its delegate. getDelay and compareTo
 * answer from the delegate, so ordering follows its schedule, and cancelTask cancels it.
 */
package app.launcher;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledFutureWrapper extends SettableFutureBase implements ScheduledFuture {
    public final ScheduledFuture delegate;

    public ScheduledFutureWrapper(TaskScheduler taskScheduler) {
        this.delegate = taskScheduler.schedule(new MultiDispatch(29, this));
    }

    @Override // app.launcher.SettableFutureBase
    public final void cancelTask() {
        ScheduledFuture scheduledFuture = this.delegate;
        Object value = this.value;
        // Interrupts the running task only when the stored value is a CancellationState with
        // wasInterrupted set. Any other value cancels without interrupting.
        scheduledFuture.cancel(value instanceof CancellationState ? ((CancellationState) value).wasInterrupted : false);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        return this.delegate.compareTo((Delayed) obj);
    }

    @Override // java.util.concurrent.Delayed
    public final long getDelay(TimeUnit timeUnit) {
        return this.delegate.getDelay(timeUnit);
    }

    public static final int DEFAULT_VALUE = 0;
}
