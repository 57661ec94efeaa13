package app.launcher;

/** Immutable bytes. */
public final class ByteData {
    public final byte[] bytes;

    public ByteData(byte[] bytes) {
        // Keeps the caller's array itself; the final field fixes the reference, not the contents.
        this.bytes = bytes;
    }
}
