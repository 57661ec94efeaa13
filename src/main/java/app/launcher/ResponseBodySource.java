package app.launcher;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

/**
 * Response body stream that reports to its exchange once the body is read to its end, fails or is closed.
 */
public final class ResponseBodySource extends ForwardingSource {
    public final RubberBandListController exchange;
    public final long contentLength;
    public long bytesReceived;
    /**
     * Set on the first completion so the exchange is released only once.
     */
    public boolean completed;

    public ResponseBodySource(RubberBandListController exchange, Source delegate, long contentLength) {
        super(delegate);
        this.exchange = exchange;
        this.contentLength = contentLength;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long read;
        try {
            read = delegate().read(sink, byteCount);
        } catch (IOException e) {
            // A failed read also completes the body; the exception the exchange hands back is
            // thrown.
            throw complete(e);
        }
        if (read == -1L) {
            complete(null);
            return -1L;
        }
        bytesReceived += read;
        // A body longer than the declared length is an error; -1 means the length is unknown.
        if (contentLength != -1L && bytesReceived > contentLength) {
            throw new java.net.ProtocolException("expected " + contentLength + " bytes but received " + bytesReceived);
        }
        // Reaching the declared length completes at once, e.g. after 100 of 100 bytes, without
        // waiting for end of stream.
        if (bytesReceived == contentLength) {
            complete(null);
        }
        return read;
    }

    @Override
    public void close() throws IOException {
        try {
            super.close();
            // Completes only after a clean close; a close failure goes through complete in the
            // catch.
            complete(null);
        } catch (IOException e) {
            throw complete(e);
        }
    }

    private IOException complete(IOException e) {
        // Later calls hand back the given exception unchanged and release nothing.
        if (completed) {
            return e;
        }
        completed = true;
        return exchange.releaseConnection(true, false, e);
    }
}
