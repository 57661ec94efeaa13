package app.launcher;

import java.io.IOException;

import okhttp3.Response;
import okio.Source;

/**
 * Encodes requests and decodes responses on one connection (HTTP/1.1 or HTTP/2).
 */
public interface ExchangeCodec {
    RealConnection getConnection();

    /**
     * Called with expectContinue true when only an interim 100-continue reply is awaited.
     */
    ResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException;

    long reportedContentLength(Response response) throws IOException;

    Source openResponseBodySource(Response response) throws IOException;
}
