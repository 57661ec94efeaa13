package app.launcher;

/**
 * A {@link TextWriter} that writes unsigned numeric values as decimal strings, either to the
 * primary or to the secondary output.
 */
public final class DecimalTextWriter extends TextWriter {
    public final boolean primary;

    /** Creates a new instance. */
    public DecimalTextWriter(final TextSink out, final boolean primary) {
        super(out);
        this.primary = primary;
    }

    @Override
    public final void writeUnsignedShort(final short value) {
        if (primary) {
            // Masking with 0xFFFF turns a negative short into its unsigned value, e.g. (short) -1
            // becomes 65535.
            emitPrimary(String.valueOf(value & 0xFFFF));
        } else {
            emitSecondary(String.valueOf(value & 0xFFFF));
        }
    }

    @Override
    public final void writeUnsignedInt(final int value) {
        final boolean primary = this.primary;
        // The long mask keeps the top bit as magnitude, so -1 prints as 4294967295 instead of -1.
        final String str = Long.toString(value & 0xFFFFFFFFL);
        if (primary) {
            emitPrimary(str);
        } else {
            emitSecondary(str);
        }
    }

    @Override
    public final void writeUnsignedByte(final byte value) {
        if (primary) {
            // Masking with 0xFF maps bytes -128..-1 to 128..255.
            emitPrimary(String.valueOf(value & 0xFF));
        } else {
            emitSecondary(String.valueOf(value & 0xFF));
        }
    }

    @Override
    public final void writeLong(final long value) {
        final boolean primary = this.primary;
        final String str;
        if (value != 0L) {
            if (value > 0L) {
                str = Long.toString(value);
            } else {
                // Negative values are written as unsigned: the first division works on the
                // value shifted right without sign, so every remaining quotient is positive.
                final char[] buf = new char[64];
                // 64 chars is ample: an unsigned long has at most 20 decimal digits.
                int charPos = 64;
                // Unsigned halving then dividing by 5 equals unsigned division by 10, e.g. -1
                // gives q = 1844674407370955161.
                long q = (value >>> 1) / 5;
                // Remainder of the unsigned value; for -1 this is 5, giving the last digit of
                // 18446744073709551615.
                int r = (int)(value - q * 10);
                buf[--charPos] = Character.forDigit(r, 10);
                while (q > 0) {
                    r = (int)(q % 10);
                    buf[--charPos] = Character.forDigit(r, 10);
                    q /= 10;
                }
                str = new String(buf, charPos, 64 - charPos);
            }
        } else {
            // Zero is handled apart because the negative branch assumes a nonzero value.
            str = "0";
        }
        if (primary) {
            emitPrimary(str);
        } else {
            emitSecondary(str);
        }
    }
}
