/*
 * Declares a closeable source that reads into a SegmentBuffer and exposes an IoDeadline through
 * timeout.
 */
package app.launcher;

import java.io.Closeable;

public interface ReadableSource extends Closeable {
    long readInto(SegmentBuffer buffer, long j);

    IoDeadline timeout();
}
