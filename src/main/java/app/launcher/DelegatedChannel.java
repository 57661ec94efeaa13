/*
 * Wraps another channel as a coroutine-backed channel: sends, receives, iteration, select clauses,
 * close calls and close listeners go straight to the delegate. The coroutine's lifecycle events
 * are mapped onto it: normal completion closes the delegate, cancellation cancels the delegate
 * before the coroutine itself, and a failure closes the delegate with the cause or, if the
 * delegate was already closed, reports it through the context.
 */
package app.launcher;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.JobCancellationException;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.selects.SelectClause1;

/**
 * Channel that forwards nearly every operation, and its closed state, to the wrapped delegate; only
 * the cancel path also updates this channel's own base state.
 */
public final class DelegatedChannel extends AbstractChannel implements SendChannel, Channel {
    /**
     * Every forwarded call goes to this single channel, fixed at construction.
     */
    public final Channel delegate;

    public DelegatedChannel(CoroutineContext parentContext, ChannelImpl delegate) {
        super(parentContext, true);
        this.delegate = delegate;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        // A repeated cancel returns early without touching the delegate again.
        if (isCancelled()) {
            return;
        }
        // A null argument is replaced by a JobCancellationException carrying this channel's
        // message and itself as the job, so the delegate always receives a non-null cause.
        if (cancellationException == null) {
            cancellationException = new JobCancellationException(cancellationExceptionMessage(), null, this);
        }
        cancelInternal(cancellationException);
    }

    @Override
    public final Object trySend(Object obj) {
        return this.delegate.trySend(obj);
    }

    @Override
    public final boolean isClosed() {
        return this.delegate.isClosed();
    }

    @Override
    public final SelectClause1 getOnReceive() {
        return this.delegate.getOnReceive();
    }

    @Override
    public final void onCompleted(Object obj) {
        // Successful completion closes the delegate with no cause; the result value is not used.
        this.delegate.close(null);
    }

    @Override
    public final void invokeOnClose(Function1 f) {
        this.delegate.invokeOnClose(f);
    }

    @Override
    public final void cancelInternal(CancellationException cancellationException) {
        // The delegate is cancelled before this coroutine's own job, so it is already cancelled by
        // the time the job's cancellation handling runs.
        this.delegate.cancel(cancellationException);
        cancelCoroutine(cancellationException);
    }

    @Override
    public final Object send(Continuation element) {
        return this.delegate.send(element);
    }

    @Override
    public final boolean close(Throwable th) {
        return this.delegate.close(th);
    }

    @Override
    public final ChannelIterator iterator() {
        return this.delegate.iterator();
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final Object receive(Continuation continuation) {
        return this.delegate.receive(continuation);
    }

    @Override
    public final void onCancelled(Throwable cause, boolean handled) {
        // If the delegate accepts the close, nothing else runs. Otherwise the undelivered-element
        // handler gets cause, unless it is already handled.
        if (this.delegate.close(cause)) {
            return;
        }
        if (handled) {
            return;
        }
        // Reached only when the delegate was already closed and the failure was not handled, so
        // the cause goes to the context's coroutine exception handler instead of being dropped.
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), cause);
    }

    @Override
    public final Object sendWith(Object obj, Continuation continuation) {
        return this.delegate.sendWith(obj, continuation);
    }
}
