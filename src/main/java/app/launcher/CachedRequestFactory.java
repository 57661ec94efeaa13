package app.launcher;

import java.util.List;

/**
 * Every newCall builds a new FontRadioSheetAdapter for the request's target.
 */
public final class CachedRequestFactory extends RefreshOwner {
    @Override
    public final PendingCall newCall(RequestSpec request) {
        // Every adapter gets the same shared Defaults.ITEMS list.
        List list = Defaults.ITEMS;
        // Both callbacks hold this factory, so the adapter keeps it reachable.
        IndexedCallback listener = new IndexedCallback(20, this);
        IndexedHandler ev = new IndexedHandler(2, this);
        EventDispatcher dispatcher = this.dispatcher;
        RequestTarget target = request.target;
        return new FontRadioSheetAdapter(this,
                target,
                list,
                ev,
                listener,
                dispatcher
        );
    }

    public CachedRequestFactory(CallHost host, CallStore store, RequestSpec request, CallOptions options) {
        super(host, store, request, options);
    }
}
