package app.launcher;

import kotlin.coroutines.Continuation;

public interface SuspendOwner {
    /**
     * Returns the result, or COROUTINE_SUSPENDED when resumption comes later.
     */
    Object doResume(Object input, Continuation continuation);
}
