/*
 * Runnable whose only job is to increment the shared TaskCounters.counter each time it runs.
 */
package app.launcher;

public final class CounterIncrementTask implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        TaskCounters.counter.incrementAndGet();
    }
}
