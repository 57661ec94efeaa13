package app.launcher;

/** A session timed from a base time. */
public abstract class TimedSession {
    /**
     * This is static, so one counter is shared by every session rather than one per instance.
     */
    public static int sequence;
    public long baseTime;

    public abstract void refresh(boolean force);
}
