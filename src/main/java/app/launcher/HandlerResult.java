package app.launcher;

/** Result a request context reports to. */
public interface HandlerResult {
}
