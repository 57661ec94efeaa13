package app.launcher;

import java.util.ArrayDeque;

/** Queues submitted batches in order. */
public final class BatchQueue implements BatchHolder {
    public final ArrayDeque<BatchTask> tasks = new ArrayDeque<>();

    /**
     * Adds take this queue's lock, so readers of tasks must hold it too to see a consistent deque.
     */
    public synchronized void submitTask(BatchTask task) {
        tasks.add(task);
    }
}
