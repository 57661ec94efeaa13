package app.launcher;

/** Runs a check later: code 28 starts the Sesame connection if the edge package came up meanwhile. */
public final class DelayedCheck implements Runnable {
    public final int code;
    public final Object owner;

    public DelayedCheck(int code, Object owner) {
        this.code = code;
        this.owner = owner;
    }

    @Override
    public void run() {
        // Skipped once EdgeManager is ready. The owner must be an EdgePackageCallback or the cast
        // throws.
        if (!EdgeManager.isReady()) {
            EdgeManager.start(((EdgePackageCallback) this.owner).appContext, null);
        }
    }
}
