package app.launcher;

/** A task for the runner, carrying the colour it applies. */
public final class RunnerTask {
    /**
     * A colour int as given, e.g. 0xFF000000 for opaque black.
     */
    public final int tint;

    public RunnerTask(int tint) {
        this.tint = tint;
    }
}
