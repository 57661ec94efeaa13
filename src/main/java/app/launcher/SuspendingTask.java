package app.launcher;

import kotlin.coroutines.Continuation;

public interface SuspendingTask {
    /**
     * Returns the result, or COROUTINE_SUSPENDED when the continuation will be resumed later.
     */
    Object invokeSuspend(Object input, Continuation continuation);
}
