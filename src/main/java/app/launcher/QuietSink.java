/*
 * Wraps an Okio sink so that I/O errors go to a handler instead of being thrown. The first
 * IOException from write, flush or close sets failed and is passed to the handler. After that,
 * writes drop their bytes by skipping them in the buffer, so callers keep writing without seeing
 * errors. mode changes only close and flush: mode 0 still tries them after a failure, while any
 * other mode skips them once failed is set.
 */
package app.launcher;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public final class QuietSink extends ForwardingSink {
    public final DatabaseMigration errorHandler;
    /**
     * Set on each caught IOException and never cleared, so one failure turns every later write
     * into a discard.
     */
    public boolean failed;
    public final int mode;

    public QuietSink(Sink sink, DatabaseMigration databaseMigration, int i) {
        super(sink);
        this.mode = i;
        this.errorHandler = databaseMigration;
    }

    @Override
    public final void write(Buffer buffer, long j) throws IOException {
        switch (this.mode) {
            case 0:
                if (this.failed) {
                    // Skipping consumes the j bytes the caller asked to write, leaving the source
                    // buffer as if the write had succeeded.
                    buffer.skip(j);
                    return;
                }
                try {
                    super.write(buffer, j);
                    return;
                } catch (IOException e) {
                    this.failed = true;
                    this.errorHandler.invoke(e);
                    return;
                }
            default:
                if (this.failed) {
                    buffer.skip(j);
                    return;
                }
                try {
                    super.write(buffer, j);
                    return;
                } catch (IOException e2) {
                    this.failed = true;
                    this.errorHandler.invoke(e2);
                    return;
                }
        }
    }

    @Override
    public final void close() {
        switch (this.mode) {
            case 0:
                // Mode 0 closes even after a failed write, so the wrapped sink is still asked to
                // release its resources.
                try {
                    super.close();
                    return;
                } catch (IOException e) {
                    this.failed = true;
                    this.errorHandler.invoke(e);
                    return;
                }
            default:
                if (!this.failed) {
                    try {
                        super.close();
                        return;
                    } catch (IOException e2) {
                        this.failed = true;
                        this.errorHandler.invoke(e2);
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public final void flush() {
        switch (this.mode) {
            case 0:
                try {
                    super.flush();
                    return;
                } catch (IOException e) {
                    this.failed = true;
                    this.errorHandler.invoke(e);
                    return;
                }
            default:
                if (!this.failed) {
                    try {
                        super.flush();
                        return;
                    } catch (IOException e2) {
                        this.failed = true;
                        this.errorHandler.invoke(e2);
                        return;
                    }
                }
                return;
        }
    }
}
