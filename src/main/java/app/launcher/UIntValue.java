package app.launcher;

/** An unsigned int kept in its raw bits, as UIntSerializer reads and writes it. */
public final class UIntValue {
    /**
     * These are raw bits: -1 stands for 4294967295, and Integer.toUnsignedLong gives the unsigned
     * value.
     */
    public final int data;

    public UIntValue(int data) {
        this.data = data;
    }
}
