package app.launcher;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/** A coroutine that is also a channel: its cancellation is handed on as a CancellationException. */
public abstract class AbstractChannel extends AbstractCoroutine {

    public AbstractChannel(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    /**
     * Closed just means not active, so this also reads true before a lazily started channel
     * starts.
     */
    public boolean isClosed() {
        return !isActive();
    }

    @Override
    public void cancelInternal(Throwable cause) {
        // Every cause goes through the CancellationException overload, so subclasses only ever
        // handle that one type.
        cancelInternal(toCancellationException(cause, null));
    }

    public abstract void cancelInternal(CancellationException cause);
}
