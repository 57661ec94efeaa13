package app.launcher;

import java.io.IOException;

import okhttp3.internal.http2.ConnectionShutdownException;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.StreamResetException;

/**
 * Counts an exchange's failures by kind, for deciding whether another route is worth a retry.
 */
public final class ExchangeFinder {
    public int refusedStreamCount;
    public int connectionShutdownCount;
    public int otherFailureCount;

    public void trackFailure(IOException e) {
        // Only a REFUSED_STREAM reset counts here; other stream resets fall through to
        // otherFailureCount.
        if (e instanceof StreamResetException && ((StreamResetException) e).errorCode == ErrorCode.REFUSED_STREAM) {
            refusedStreamCount++;
        } else if (e instanceof ConnectionShutdownException) {
            // A shut-down connection is counted apart from all other failures.
            connectionShutdownCount++;
        } else {
            otherFailureCount++;
        }
    }
}
