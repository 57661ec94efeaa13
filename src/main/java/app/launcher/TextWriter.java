package app.launcher;

/** Writes numbers as text to a sink, quoted (primary) or plain (secondary). */
public abstract class TextWriter {
    public final TextSink out;

    public TextWriter(TextSink out) {
        this.out = out;
    }

    /**
     * Callers pass raw bits: (short) -1 stands for 65535 and (byte) -1 for 255.
     */
    public abstract void writeUnsignedShort(short value);

    public abstract void writeUnsignedInt(int value);

    public abstract void writeUnsignedByte(byte value);

    public abstract void writeLong(long value);

    public final void emitPrimary(String text) {
        out.writeQuoted(text);
    }

    public final void emitSecondary(String text) {
        out.write(text);
    }
}
