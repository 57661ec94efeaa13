package app.launcher;

import java.util.concurrent.Executor;

/** Runs queued tasks one at a time on the given executor, in order. */
public final class SerialExecutor implements TaskRunner {
    private final SerialTransactionExecutor serial;

    public SerialExecutor(Executor executor) {
        this.serial = new SerialTransactionExecutor(executor);
    }

    /**
     * Tasks run in enqueue order, never two at once, though maybe on different executor threads.
     */
    public void enqueue(Runnable task) {
        serial.execute(task);
    }
}
