package app.launcher;

/** Hands a config update to its listener (kind 1) when run. */
public final class ListenerTask implements Runnable {
    public final UpdateListener listener;
    public final ConfigUpdate update;
    public final int kind;

    public ListenerTask(UpdateListener listener, ConfigUpdate update, int kind) {
        this.listener = listener;
        this.update = update;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Runs on whichever thread executes the task, with the update captured at construction.
        listener.onUpdate(update);
    }
}
