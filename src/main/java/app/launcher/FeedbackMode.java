package app.launcher;

/** What haptic feedback a flow can give. */
public enum FeedbackMode implements SuspendBlock {
    /**
     * The enum's sole constant, so every mode means no feedback.
     */
    UNAVAILABLE
}
