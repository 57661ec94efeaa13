package app.launcher;

/**
 * Holds constants only.
 */
public final class SemaphoreSegments {
    /** Permit slots per segment. */
    public static final int segmentSize = 16;
}
