package app.launcher;

import java.io.Closeable;

/** A session that is closed once. */
public class ClosableSession implements Closeable {
    public boolean closed;

    @Override
    public void close() {
        // Repeated calls are harmless, since the flag only ever becomes true.
        closed = true;
    }
}
