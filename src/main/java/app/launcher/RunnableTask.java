/*
 * Runnable that calls process on its PendingWorker when run. Kind 0 and every other kind take the
 * same path.
 */
package app.launcher;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final PendingWorker target;

    public RunnableTask(PendingWorker pendingWorker, int i) {
        this.kind = i;
        this.target = pendingWorker;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.process();
                return;
            default:
                this.target.process();
                return;
        }
    }
}
