/*
 * Wraps a byte source and checks its reads against an expected total length, keeping the running
 * total in bytesRead. With clampToLimit set, each request is cut to the bytes still allowed, and
 * reaching the limit reads as -1. A stream that ends short of the limit, or a read that carries
 * the total past it, raises an IOException giving the expected and actual counts. On an overrun,
 * the sink is first passed through a temporary buffer with its size minus the excess.
 */
package app.launcher;

import java.io.IOException;

public final class FixedLengthSource extends ForwardingSource {
    public final long limit;
    public final boolean clampToLimit;
    public long bytesRead;

    public FixedLengthSource(ByteSource source, long limit, boolean clampToLimit) {
        super(source);
        this.limit = limit;
        this.clampToLimit = clampToLimit;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            long bytesToRead;
            // Once the total has already passed the limit, only zero-byte reads are requested.
            if (bytesRead > limit) {
                bytesToRead = 0L;
            } else if (this.clampToLimit) {
                long bytesRemaining = limit - bytesRead;
                if (bytesRemaining == 0L) {
                    return -1L;
                }

                bytesToRead = Math.min(byteCount, bytesRemaining);
            } else {
                bytesToRead = byteCount;
            }

            // This local shadows the field: the local is this call's count or -1, and the field is
            // the running total.
            long bytesRead = super.read(sink, bytesToRead);
            if (bytesRead != -1L) {
                this.bytesRead += bytesRead;
            }

            // Example with limit 10: a total of 8 when the source returns -1 is short, and a read
            // that brings the total to 12 overruns by 2.
            if (this.bytesRead < limit && bytesRead == -1L || this.bytesRead > limit) {
                if (bytesRead > 0L && this.bytesRead > limit) {
                    long excess = this.bytesRead - limit;
                    long validBytesCount = sink.size - excess;

                    Buffer tempBuffer = new Buffer();
                    tempBuffer.copyFrom(sink);
                    sink.write(tempBuffer, validBytesCount);
                    tempBuffer.clear();
                }

                throw new IOException(
                        "expected " + limit + " bytes but got " + this.bytesRead);
            }
            return bytesRead;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
