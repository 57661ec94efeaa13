package app.launcher;

import java.io.IOException;
import java.net.Proxy;

import okhttp3.Address;
import okhttp3.OkHttpClient;
import okhttp3.Route;
import okhttp3.internal.http2.Http2Connection;

/**
 * A connection's state as the exchange-failure code reads and counts it.
 */
public final class RealConnection {
    public Http2Connection http2Connection;
    public boolean noNewExchanges;
    public int successCount;
    public int refusedStreamCount;
    public int routeFailureCount;
    public Route route;

    public RealConnection(Route route) {
        this.route = route;
    }

    /** Tells the proxy selector that a route through a proxy failed. */
    public static void connectFailed(OkHttpClient client, Route failedRoute, IOException failure) {
        // Direct routes have no proxy to report, so only proxied failures reach the proxy
        // selector.
        if (failedRoute.proxy().type() != Proxy.Type.DIRECT) {
            Address address = failedRoute.address();
            // The selector gets the target URI, the proxy's socket address and the failure.
            address.proxySelector().connectFailed(address.url().uri(), failedRoute.proxy().address(), failure);
        }
    }
}
