package app.launcher;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs its tasks one after another on executor.
 */
public final class SerialTransactionExecutor implements Executor {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public SerialTransactionExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        // Wrapped so the next task starts only after this one ends, even when it throws.
        tasks.offer(() -> {
            try {
                command.run();
            } finally {
                scheduleNext();
            }
        });
        // Starts work only when idle; otherwise the running task's wrapper picks this one up when
        // it ends.
        if (active == null) {
            scheduleNext();
        }
    }

    /**
     * Synchronized with execute so the queue and active change together. active stays set while
     * its task runs, which stops a parallel start.
     */
    private synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
