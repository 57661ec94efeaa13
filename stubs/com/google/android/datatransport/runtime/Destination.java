// Stands in for Google's datatransport (transport-runtime 3.1.8, which Play Billing sends its usage logs through to Google's logging server): here the logs are dropped, so no run contacts that server.
package com.google.android.datatransport.runtime;

public interface Destination {
}
