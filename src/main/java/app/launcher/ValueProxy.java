package app.launcher;

/** The value that an int joiner ({@link MediaCodecFactory}) builds its text for. */
public interface ValueProxy {
}
