package app.launcher;

/** An entity's text (from start to end) to suggest actions for, at the notification's time. */
public final class ActionRequest {
    public final CharSequence text;
    /**
     * start and end are indexes into text marking the entity to act on.
     */
    public final int start;
    public final int end;
    public final long referenceTime;

    public ActionRequest(CharSequence text, int start, int end, long referenceTime) {
        this.text = text;
        this.start = start;
        this.end = end;
        this.referenceTime = referenceTime;
    }
}
