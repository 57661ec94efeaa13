package app.launcher;

import okhttp3.Response;

/**
 * A response builder that also carries the exchange the response was read on.
 */
public final class ResponseBuilder extends Response.Builder {
    /**
     * The exchange the response was read on; null until a caller sets it.
     */
    public RubberBandListController exchange;
}
