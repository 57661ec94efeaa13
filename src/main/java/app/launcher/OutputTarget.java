package app.launcher;

/** Output that raw varints are written to. */
public interface OutputTarget {
    void flush();

    /**
     * Varints use seven bits per byte: 300, for example, takes two bytes.
     */
    void writeRawVarint(int value);
}
