package app.launcher;

import kotlin.coroutines.Continuation;

public interface SuspendInvoker {
    /**
     * Yields the result, or COROUTINE_SUSPENDED if the continuation will be resumed later.
     */
    Object invoke(Object input, Continuation continuation);
}
