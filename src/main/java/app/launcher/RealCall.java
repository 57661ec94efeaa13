package app.launcher;

import java.io.IOException;

import okhttp3.OkHttpClient;

/**
 * A call's side of its exchange: which halves of the message are still open.
 */
public final class RealCall {
    public final OkHttpClient client;
    public boolean canceled;
    public RubberBandListController exchange;
    public boolean requestBodyOpen;
    public boolean responseBodyOpen;

    public RealCall(OkHttpClient client) {
        this.client = client;
    }

    /**
     * Marks the request or response side done for the current exchange; once both are done the
     * exchange is released. An earlier exchange's report changes nothing.
     */
    public IOException messageDone(RubberBandListController exchange, boolean requestDone, boolean responseDone, IOException e) {
        // A report from an exchange that is no longer current changes nothing and returns the
        // error as given.
        if (exchange != this.exchange) {
            return e;
        }
        synchronized (this) {
            if (requestDone) {
                requestBodyOpen = false;
            }
            if (responseDone) {
                responseBodyOpen = false;
            }
            // The exchange is dropped only once both halves are done, in either order.
            if (!requestBodyOpen && !responseBodyOpen) {
                this.exchange = null;
            }
        }
        // The error goes back as given, null included.
        return e;
    }
}
