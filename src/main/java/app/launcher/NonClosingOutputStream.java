package app.launcher;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Ignores close so a job cannot close the shell's stdin. */
public final class NonClosingOutputStream extends FilterOutputStream {
    public NonClosingOutputStream(OutputStream out) {
        super(out);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        // Writes the whole range in one call; FilterOutputStream would write it one byte at a
        // time.
        out.write(b, off, len);
    }

    /**
     * Doesn't flush either, so callers must flush what they write.
     */
    @Override
    public void close() {
    }
}
