package app.launcher;

/** Logger with a warning/error sink and an exception sink. */
public final class Logger {
    public final Session session;
    public final LogChannel sink;
    public final LogChannel exceptionSink;

    public Logger(Session session, LogChannel sink, LogChannel exceptionSink) {
        this.session = session;
        this.sink = sink;
        this.exceptionSink = exceptionSink;
    }

    public static LogValue createValue(Object value) {
        return new LogValue(value);
    }

    /**
     * Throws only when session is null; otherwise it does nothing.
     */
    public static void fail(Session session) {
        if (session == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
