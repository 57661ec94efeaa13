package app.launcher;

/**
 * A stream of bytes read into a Buffer.
 */
public interface ByteSource {
    /**
     * Moves up to byteCount bytes into sink and returns how many, or -1 at the end.
     */
    long read(Buffer sink, long byteCount);
}
