package app.launcher;

/**
 * A dependency held by AppDependencies.
 */
public interface AnalyticsTracker {
    /** Logs a screen's event. */
    static void logEvent(Object screen, String event) {
        // Logs at debug level through AppLog's logger under the Launcher tag.
        AppLog.INSTANCE.getLogger().log(event);
    }
}
