package app.launcher;

import kotlin.coroutines.Continuation;

public interface SuspendableRepository {
    /**
     * Returns the fetched value, or COROUTINE_SUSPENDED if it will resume later.
     */
    Object fetch(Continuation continuation);
}
