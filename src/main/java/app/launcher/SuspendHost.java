package app.launcher;

import kotlin.coroutines.Continuation;

public interface SuspendHost {
    /**
     * Returns the result, or COROUTINE_SUSPENDED when it will resume the continuation later.
     */
    Object runSuspend(Object input, Continuation continuation);
}
