package app.launcher;

/** A result: its code and payload. */
public final class ResultEvent {
    public final int code;
    public final Object payload;

    /**
     * Both fields are fixed at construction; the payload may be null.
     */
    public ResultEvent(int code, Object payload) {
        this.code = code;
        this.payload = payload;
    }
}
