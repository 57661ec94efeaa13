package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.StreamResetException;
import okio.Source;

import org.junit.Test;

/** Exchange failures: which ones stop new exchanges on a connection. */
public class ExchangeFailureTest {
    private final RealConnection connection = new RealConnection(null);
    private final RealCall call = new RealCall(new OkHttpClient());
    private final RubberBandListController exchange = new RubberBandListController();

    {
        exchange.layout = new ExchangeFinder();
        exchange.listView = call;
        // Only the connection matters here; the other codec calls return null or -1 and nothing
        // asserts on them.
        exchange.view = new ExchangeCodec() {
            public RealConnection getConnection() { return connection; }
            public ResponseBuilder readResponseHeaders(boolean expectContinue) { return null; }
            public long reportedContentLength(Response response) { return -1L; }
            public Source openResponseBodySource(Response response) { return null; }
        };
    }

    @Test
    public void secondRefusedStreamStopsNewExchanges() {
        // The first REFUSED_STREAM is tolerated. The second stops new exchanges and counts one
        // route failure, while the finder counts both refusals.
        exchange.onExchangeFailure(new StreamResetException(ErrorCode.REFUSED_STREAM));
        assertFalse(connection.noNewExchanges);
        exchange.onExchangeFailure(new StreamResetException(ErrorCode.REFUSED_STREAM));
        assertTrue(connection.noNewExchanges);
        assertEquals(1, connection.routeFailureCount);
        assertEquals(2, ((ExchangeFinder) exchange.layout).refusedStreamCount);
    }

    @Test
    public void cancelResetOfCanceledCallKeepsConnection() {
        // The canceled case runs first: once noNewExchanges is true, the first check could no
        // longer tell the two cases apart.
        call.canceled = true;
        exchange.onExchangeFailure(new StreamResetException(ErrorCode.CANCEL));
        assertFalse(connection.noNewExchanges);
        call.canceled = false;
        // The same CANCEL reset on a call that is not canceled stops new exchanges.
        exchange.onExchangeFailure(new StreamResetException(ErrorCode.CANCEL));
        assertTrue(connection.noNewExchanges);
    }
}
