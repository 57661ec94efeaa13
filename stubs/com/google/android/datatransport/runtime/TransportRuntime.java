// Stands in for Google's datatransport (transport-runtime 3.1.8, which Play Billing sends its usage logs through to Google's logging server): here the logs are dropped, so no run contacts that server.
package com.google.android.datatransport.runtime;

import android.content.Context;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;

public final class TransportRuntime {
    private static final TransportRuntime INSTANCE = new TransportRuntime();

    public static void initialize(Context context) {
    }

    /**
     * Answers even without initialize, unlike the library, which then throws.
     */
    public static TransportRuntime getInstance() {
        return INSTANCE;
    }

    /** Every transport drops what it is sent. */
    public TransportFactory newFactory(Destination destination) {
        return new TransportFactory() {
            @Override
            public <T> Transport<T> getTransport(String name, Class<T> payloadType, com.google.android.datatransport.Encoding payloadEncoding, com.google.android.datatransport.Transformer<T, byte[]> payloadTransformer) {
                return event -> { };
            }
        };
    }
}
