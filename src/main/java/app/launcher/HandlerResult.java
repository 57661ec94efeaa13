package app.launcher;

/** Result a request context reports to. */
public interface HandlerResult {
    /** The value the result carries. */
    Object getValue();
}
