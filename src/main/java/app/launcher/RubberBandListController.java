/*
 * Sets up a horizontal RecyclerView with a rubber-band layout manager, edge effects and a scroll
 * listener, and fades an overflow icon in when the list sits at its start with more content ahead.
 * The constructor wires the list and runs updateEdgeFade at once if the list is already laid out;
 * otherwise it registers a layout callback instead. The remaining methods treat the same fields as
 * an HTTP exchange: failures go through onExchangeFailure, which updates the shared connection's
 * flags, while header reading, body opening and release each route IOExceptions there before
 * rethrowing or passing them to the call.
 */
package app.launcher;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import common.Interpolators;

import dralalio.launcher.ui.RubberBandLayout;
import dralalio.launcher.ui.RubberBandListLayoutManager;

import java.io.IOException;

import kotlinx.coroutines.CoroutineScope;
import okhttp3.EventListener;
import okhttp3.Response;
import okhttp3.internal.http.RealResponseBody;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.ConnectionShutdownException;
import okhttp3.internal.http2.StreamResetException;

// The same fields also hold the HTTP exchange state used by the methods further below.
public final class RubberBandListController {
    public boolean laidOut;
    public Object layout;
    public Object listener;
    public Object listView;
    public Object owner;
    public boolean visible;
    public Object view;

    public RubberBandListController(RecyclerView list, ItemAdapter adapter, CoroutineScope scope, RubberBandLayout rubberBandLayout, View overflowIcon, HomeScreenHost host) {
        this.listView = list;
        this.owner = scope;
        this.layout = rubberBandLayout;
        this.view = overflowIcon;
        this.listener = host;
        DraggableScrollController draggableScrollController = new DraggableScrollController(rubberBandLayout);
        adapter.registerAdapterDataObserver(new DataChangeObserver(1, this));
        RecyclerView recyclerView = (RecyclerView) this.listView;
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new RubberBandListLayoutManager(recyclerView.getContext(), draggableScrollController, 0));
        // Throws NullPointerException here if rubberBandLayout is null, before the edge effect
        // factory captures it.
        rubberBandLayout.getClass();
        recyclerView.setEdgeEffectFactory(new EdgeEffectFactory(rubberBandLayout));
        // A null item animator turns off RecyclerView's add, remove and change animations.
        recyclerView.setItemAnimator(null);
        if (InstanceHolder.isRtl) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                // Starts a right-to-left list at its first item.
                layoutManager.scrollToPosition(0);
            }
        }
        recyclerView.addOnScrollListener(new ListScrollListener(recyclerView, this));
        // A list that is not laid out yet, or has a pending layout, cannot report its scroll range
        // correctly, so the fade check waits for a layout callback.
        if (!ViewCompat.isLaidOut(recyclerView) || recyclerView.isLayoutRequested()) {
            recyclerView.addOnLayoutChangeListener(new LayoutChangeCallback(2, this));
        } else {
            // updateEdgeFade runs while laidOut is still false, so the first state is applied as
            // an instant alpha rather than an animation.
            updateEdgeFade(this);
            this.laidOut = true;
        }
    }

    public static final void updateEdgeFade(RubberBandListController controller) {
        RecyclerView recyclerView = (RecyclerView) controller.listView;
        boolean rtl = InstanceHolder.isRtl;
        // Example in left-to-right: at the first item canScrollHorizontally(1) is true and
        // canScrollHorizontally(-1) is false, so visible is true; after scrolling a little, -1
        // also becomes true and the icon hides. Right-to-left swaps the directions.
        boolean visible = recyclerView.canScrollHorizontally(rtl ? -1 : 1)
                && !recyclerView.canScrollHorizontally(InstanceHolder.isRtl ? 1 : -1);
        // Only a change of state touches the view, so repeated calls during scrolling do nothing.
        if (controller.visible != visible) {
            controller.visible = visible;
            // Before the first layout the alpha jumps straight to the new value.
            if (!controller.laidOut) {
                ((View) controller.view).setAlpha(visible ? 1.0f : 0.0f);
                return;
            }
            // Showing takes 300 ms and hiding 250 ms, each with its own interpolator.
            if (visible) {
                ((View) controller.view).animate().alpha(1.0f).setInterpolator(Interpolators.showInterpolator).setDuration(300L);
            } else {
                ((View) controller.view).animate().alpha(0.0f).setInterpolator(Interpolators.hideInterpolator).setDuration(250L);
            }
        }
    }

    /**
     * Records an I/O failure with the exchange finder, then decides under the connection's lock
     * whether the connection may carry more exchanges and whether its route counts as failed.
     */
    public final void onExchangeFailure(IOException e) {
        this.visible = true;
        ExchangeFinder finder = (ExchangeFinder) this.layout;
        finder.trackFailure(e);
        ExchangeCodec codec = (ExchangeCodec) this.view;
        final RealConnection connection = codec.getConnection();
        RealCall call = (RealCall) this.listView;
        // The connection object is shared between exchanges, so its counters and flags change only
        // while its monitor is held.
        synchronized (connection) {
            if (!(e instanceof StreamResetException)) {
                // A plain I/O error on an HTTP/1 connection, or a shutdown of an HTTP/2
                // connection, stops new exchanges; if the connection never completed one
                // successfully, the route itself is also reported as failed.
                if (connection.http2Connection == null || e instanceof ConnectionShutdownException) {
                    connection.noNewExchanges = true;
                    if (connection.successCount == 0) {
                        RealConnection.connectFailed(call.client, connection.route, e);
                        connection.routeFailureCount++;
                    }
                }
            } else if (((StreamResetException) e).errorCode == ErrorCode.REFUSED_STREAM) {
                // One refused stream is tolerated: the count goes from 0 to 1 with no effect, and
                // the second refusal (count 2) retires the connection.
                int count = connection.refusedStreamCount + 1;
                connection.refusedStreamCount = count;
                if (count > 1) {
                    connection.noNewExchanges = true;
                    connection.routeFailureCount++;
                }
            } else {
                // Any other reset retires the connection, except a CANCEL reset on a call that was
                // itself canceled.
                if (((StreamResetException) e).errorCode != ErrorCode.CANCEL || !call.canceled) {
                    connection.noNewExchanges = true;
                    connection.routeFailureCount++;
                }
            }
        }
    }

    /**
     * Reads the response headers through the codec and binds the returned builder to this
     * exchange; a null builder is returned unchanged.
     */
    public final ResponseBuilder acquireStream(boolean expectContinue) {
        try {
            try {
                ExchangeCodec codec = (ExchangeCodec) this.view;
                ResponseBuilder builder = codec.readResponseHeaders(expectContinue);
                if (builder != null) {
                    builder.exchange = this;
                }
                return builder;
            } catch (IOException e) {
                ((EventListener) this.owner).getClass();
                // The failure is recorded before the exception propagates.
                onExchangeFailure(e);
                throw e;
            }
        } catch (Throwable undeclared) {
            // The outer catch passes the IOException on through rethrowUnchecked, so it reaches
            // the caller unchanged even though the method declares no exception.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Builds the response body: the codec's raw source is wrapped in a ResponseBodySource that
     * knows this exchange and the reported content length, then buffered with Okio.
     */
    public final RealResponseBody openResponseBody(Response response) {
        try {
            try {
                String contentType = response.header("Content-Type");
                ExchangeCodec codec = (ExchangeCodec) this.view;
                long contentLength = codec.reportedContentLength(response);
                ResponseBodySource source = new ResponseBodySource(this, codec.openResponseBodySource(response), contentLength);
                return new RealResponseBody(contentType, contentLength, okio.Okio.buffer(source));
            } catch (IOException e) {
                ((EventListener) this.owner).getClass();
                onExchangeFailure(e);
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Records any failure first, then hands the exchange, both flags and the exception to the
     * call's messageDone and returns whatever that returns.
     */
    public final IOException releaseConnection(boolean shouldUpdateTimestamp, boolean requestDone, IOException e) {
        if (e != null) {
            onExchangeFailure(e);
        }
        if (requestDone) {
            if (e != null) {
                ((EventListener) this.owner).getClass();
            } else {
                ((EventListener) this.owner).getClass();
            }
        }
        if (shouldUpdateTimestamp) {
            if (e != null) {
                ((EventListener) this.owner).getClass();
            } else {
                ((EventListener) this.owner).getClass();
            }
        }
        return ((RealCall) this.listView).messageDone(this, requestDone, shouldUpdateTimestamp, e);
    }

    /**
     * Leaves every field at null or false.
     */
    public RubberBandListController() {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so a checked exception is thrown as it is; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
