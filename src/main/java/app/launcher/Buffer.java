package app.launcher;

import java.util.Arrays;

/**
 * Bytes in order; writing from another buffer moves its leading bytes here.
 */
public final class Buffer {
    public long size;
    private byte[] data = new byte[0];

    /**
     * Moves all of source's bytes to the end of this buffer.
     */
    public void copyFrom(Buffer source) {
        write(source, source.size);
    }

    /**
     * Moves the first byteCount bytes of source to the end of this buffer.
     */
    public void write(Buffer source, long byteCount) {
        // byteCount is cast to int, so it must fit in an int and be no more than source.size.
        int count = (int) byteCount;
        byte[] joined = Arrays.copyOf(data, (int) size + count);
        System.arraycopy(source.data, 0, joined, (int) size, count);
        data = joined;
        size += count;
        // The moved bytes are cut from the front of source. Moving 3 of 5 bytes leaves source
        // holding its old bytes 3 and 4, with size 2.
        source.data = Arrays.copyOfRange(source.data, count, (int) source.size);
        source.size -= count;
    }

    public void clear() {
        data = new byte[0];
        size = 0;
    }
}
