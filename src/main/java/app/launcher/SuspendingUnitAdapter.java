/*
 * Calls a ResumableTask with a continuation and hides its result. The COROUTINE_SUSPENDED marker
 * is passed through so the caller suspends; any other result is replaced by the shared completion
 * marker.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendingUnitAdapter implements SuspendInvoker {
    public final ResumableTask delegate;

    public SuspendingUnitAdapter(ResumableTask suspendableTask) {
        this.delegate = suspendableTask;
    }

    @Override // app.launcher.SuspendInvoker
    public final Object invoke(Object obj, Continuation continuation) {
        Object result = this.delegate.callWithContinuation(obj, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return CoroutineSingletons2.INSTANCE;
    }
}
