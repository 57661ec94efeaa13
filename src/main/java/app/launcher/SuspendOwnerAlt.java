package app.launcher;

import kotlin.coroutines.Continuation;

public interface SuspendOwnerAlt {
    /**
     * Gives the result, or COROUTINE_SUSPENDED if it will resume the continuation later.
     */
    Object process(Object input, Continuation continuation);
}
