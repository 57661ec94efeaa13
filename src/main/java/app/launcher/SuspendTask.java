package app.launcher;

import kotlin.coroutines.Continuation;

public interface SuspendTask {
    /**
     * Returns the result directly, or COROUTINE_SUSPENDED if it will resume later.
     */
    Object execute(Continuation continuation);
}
