package app.launcher;

public enum PerformanceMode {
    /**
     * The only constant, so any non-null value is this one.
     */
    RESPECT_PERFORMANCE
}
