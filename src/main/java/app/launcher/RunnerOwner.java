package app.launcher;

/** Owns the provider of the task runner that its work runs on. */
public final class RunnerOwner {
    /**
     * Owners that share one provider also share one runner.
     */
    public final RunnerProvider provider;

    public RunnerOwner(RunnerProvider provider) {
        this.provider = provider;
    }
}
