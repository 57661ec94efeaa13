package app.launcher;

/** Gives one task runner, made on first use. */
public final class RunnerProvider {
    private TaskRunnerImpl runner;

    /**
     * Synchronized, so concurrent first calls still make a single runner.
     */
    public synchronized TaskRunnerImpl getRunner() {
        if (runner == null) {
            runner = new TaskRunnerImpl();
        }
        return runner;
    }
}
