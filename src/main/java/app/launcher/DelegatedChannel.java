package app.launcher;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.JobCancellationException;

/**
 * Channel that forwards nearly every operation to the wrapped delegate; only the cancel path also
 * updates this channel's own base state.
 */
public final class DelegatedChannel extends AbstractChannel implements SendChannel, Channel {
    public final Channel delegate;

    public DelegatedChannel(BufferConfig onUndelivered, ChannelImpl delegate) {
        super(onUndelivered, true);
        this.delegate = delegate;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        // A repeat cancel does nothing; a null cause is replaced by a JobCancellationException
        // that names this channel.
        if (isCancelled()) {
            return;
        }
        if (cancellationException == null) {
            cancellationException = new JobCancellationException(getCancelMessage(), null, this);
        }
        cancelInternal(cancellationException);
    }

    @Override
    public final Object trySend(Object obj) {
        return this.delegate.trySend(obj);
    }

    @Override
    public final boolean isClosed() {
        return super.isClosed();
    }

    @Override
    public final SelectClause1 getOnReceive() {
        return this.delegate.getOnReceive();
    }

    @Override
    public final void completeWith(Object obj) {
        // The argument is ignored: completion always closes the delegate with no cause.
        this.delegate.close(null);
    }

    @Override
    public final void invokeOnClose(Handler f) {
        this.delegate.invokeOnClose(f);
    }

    @Override
    public final void cancelInternal(CancellationException cancellationException) {
        // The delegate is cancelled before this channel's own state, and both get the same cause.
        this.delegate.cancel(cancellationException);
        cancelImpl(cancellationException);
    }

    @Override
    public final Object send(Element element) {
        Object result = this.delegate.send(element);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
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
    public final Object receive(Continuation3 continuation) {
        return this.delegate.receive(continuation);
    }

    @Override
    public final void closeWithHandler(Throwable th, boolean z) {
        // If the delegate accepts the close, nothing else runs. Otherwise the undelivered-element
        // handler gets th, unless z is set.
        if (this.delegate.close(th)) {
            return;
        }
        if (z) {
            return;
        }
        CoroutineLauncher2.handleUndelivered(this.onUndeliveredElement, th);
    }

    @Override
    public final Object sendWith(Object obj, Continuation3 continuation) {
        return this.delegate.sendWith(obj, continuation);
    }
}
