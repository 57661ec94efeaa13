package app.launcher;

import kotlin.coroutines.Continuation;

public interface SuspendDelegate {
    /**
     * Returns the result, or COROUTINE_SUSPENDED if it will resume the continuation later.
     */
    Object execute(Continuation continuation);
}
