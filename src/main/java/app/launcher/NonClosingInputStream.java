/*
 * Wraps an input stream so that close does nothing. Only closeUnderlying closes the wrapped
 * stream, so code that closes this wrapper leaves the source open.
 */
package app.launcher;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class NonClosingInputStream extends FilterInputStream {
    public NonClosingInputStream(InputStream inputStream) {
        super(inputStream);
    }

    @Override
    public final void close() {
    }

    public final void closeUnderlying() throws IOException {
        this.in.close();
    }
}
