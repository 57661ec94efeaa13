package app.launcher;

/** Receives a result code with an optional detail object. */
public interface Receiver {
    /**
     * data may be null when the result carries no detail.
     */
    void deliverResult(int code, Object data);
}
