package app.launcher;

/** Source of the current wall-clock time. */
public interface Clock {
    /**
     * Wall-clock time can jump, so it is not meant for measuring durations.
     */
    long nowMillis();
}
