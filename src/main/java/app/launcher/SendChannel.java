package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** The sending side of a channel. */
public interface SendChannel {
    Object trySend(Object element);

    boolean close(Throwable cause);

    boolean isClosed();

    void invokeOnClose(Function1 handler);

    /**
     * Methods taking a Continuation return Object, as suspend functions do on the JVM: a result or
     * the suspended marker.
     */
    Object send(Continuation continuation);

    Object sendWith(Object element, Continuation continuation);
}
