package app.launcher;

/** A logging session and its warning channel. */
public final class Session {
    public final LogChannel log;

    /**
     * The log channel is fixed for the session's life.
     */
    public Session(LogChannel log) {
        this.log = log;
    }
}
