package app.launcher;

/** An unsigned byte kept in its raw bits, as UByteSerializer reads and writes it. */
public final class UByte {
    /**
     * These are raw bits: (byte) -1 stands for 255, and data & 0xFF gives the unsigned value.
     */
    public final byte data;

    public UByte(byte data) {
        this.data = data;
    }
}
