package app.launcher;

/** The connection to the analytics service, and the calls made through it. */
public final class ServiceHolder {
    public final AnalyticsService service;

    public ServiceHolder(AnalyticsService service) {
        this.service = service;
    }

    /**
     * Runs the task at once on the caller's thread.
     */
    public void execute(RemoteTask task) {
        task.run();
    }
}
