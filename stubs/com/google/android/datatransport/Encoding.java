// Stands in for Google's datatransport (transport-runtime 3.1.8, which Play Billing sends its usage logs through to Google's logging server): here the logs are dropped, so no run contacts that server.
package com.google.android.datatransport;

public final class Encoding {
    public final String name;

    private Encoding(String name) {
        this.name = name;
    }

    public static Encoding of(String name) {
        return new Encoding(name);
    }
}
