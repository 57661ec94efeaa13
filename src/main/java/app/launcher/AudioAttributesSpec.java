package app.launcher;

/** Audio attributes as plain values, turned into platform AudioAttributes. */
public final class AudioAttributesSpec {
    /**
     * Each field holds the value exactly as given. The constructor checks none of them, so any int
     * passes through.
     */
    public final int contentType;
    public final int flags;
    public final int usage;
    public final int allowedCapturePolicy;
    public final int spatializationBehavior;

    public AudioAttributesSpec(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.allowedCapturePolicy = allowedCapturePolicy;
        this.spatializationBehavior = spatializationBehavior;
    }
}
