package app.launcher;

/**
 * A batch of log requests.
 */
public abstract class BatchedLogRequestBase {
}
