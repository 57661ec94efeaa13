package app.launcher;

/** An event posted to a handler: type 0 carries a payload, other types report progress. */
public final class HandlerEvent {
    public final int type;
    /**
     * Only meaningful for type 0; progress events may carry none.
     */
    public final Object payload;

    public HandlerEvent(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
