package app.launcher;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future whose value is its result once done, or a CancellationState once cancelled.
 */
public abstract class SettableFutureBase implements Future {
    /**
     * null means pending; any non-null value, CancellationState included, means done. So null
     * cannot serve as a result.
     */
    public Object value;

    /**
     * Runs after a successful cancel, outside the lock.
     */
    public void cancelTask() {
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        synchronized (this) {
            // Once set, value never changes, so cancelling a finished future returns false.
            if (value != null) {
                return false;
            }
            value = new CancellationState(mayInterruptIfRunning);
            // Wakes threads waiting in get.
            notifyAll();
        }
        // Runs after the monitor is released, so the hook never holds the lock that get waiters
        // need.
        cancelTask();
        return true;
    }

    @Override
    public synchronized boolean isCancelled() {
        return value instanceof CancellationState;
    }

    @Override
    public synchronized boolean isDone() {
        return value != null;
    }

    @Override
    public synchronized Object get() throws InterruptedException {
        // Loops because wait may wake spuriously.
        while (value == null) {
            wait();
        }
        return result();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        // The deadline is fixed once, so wakeups don't extend the wait: a 100 ms timeout woken
        // after 30 ms waits only 70 ms more.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        while (value == null) {
            long left = deadline - System.nanoTime();
            // A zero or negative timeout fails at once unless already done.
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return result();
    }

    private Object result() {
        if (value instanceof CancellationState) {
            // A cancelled future throws rather than handing out its state.
            throw new CancellationException();
        }
        return value;
    }
}
