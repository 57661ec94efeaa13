package app.launcher.flow;

import kotlin.coroutines.Continuation;

/**
 * A flow whose collection runs as a suspending execute, resumed through SuspendContinuation4.
 */
public interface FlowSource {
    /**
     * Can return COROUTINE_SUSPENDED instead of a result; the value then arrives through
     * continuation.
     */
    Object execute(int index, Object scope, int count, Object migration, Continuation continuation);
}
