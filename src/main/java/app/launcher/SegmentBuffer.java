package app.launcher;

/**
 * The buffer a ReadableSource reads into.
 */
public final class SegmentBuffer {
}
