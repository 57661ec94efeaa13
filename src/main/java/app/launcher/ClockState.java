package app.launcher;

/** Shared elapsed time, once initialized. */
public final class ClockState {
    /**
     * Reads and writes of both fields are guarded by this lock.
     */
    public static final Object lock = new Object();
    public static boolean initialized;
    public static long elapsedTime;
}
