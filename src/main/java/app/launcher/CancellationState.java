package app.launcher;

/**
 * The value of a cancelled SettableFutureBase.
 */
public final class CancellationState {
    /**
     * True when the cancel asked for the running task to be interrupted.
     */
    public final boolean wasInterrupted;

    public CancellationState(boolean wasInterrupted) {
        this.wasInterrupted = wasInterrupted;
    }
}
