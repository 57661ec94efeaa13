package app.launcher;

import java.util.List;

/** A batch of work items under one key. */
public final class BatchTask implements Runnable {
    public final BatchKey key;
    public final List items;

    public BatchTask(BatchKey key, List items) {
        this.key = key;
        this.items = items;
    }

    @Override
    public void run() {
        for (Object item : items) {
            // Items that are not Runnable are skipped. The rest run in list order on the calling
            // thread, and an exception stops the remaining ones.
            if (item instanceof Runnable) {
                ((Runnable) item).run();
            }
        }
    }
}
