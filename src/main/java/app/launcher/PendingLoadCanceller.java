package app.launcher;

import androidx.lifecycle.LifecycleObserver;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Cancels the session's pending load and takes it and its target off the lifecycle.
 */
public final class PendingLoadCanceller extends SuspendLambdaBase implements Function2 {
    public final LoadSession session;

    public PendingLoadCanceller(LoadSession session, Continuation completion) {
        super(2, completion);
        this.session = session;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PendingLoadCanceller(session, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        PendingLoadCanceller lambda = (PendingLoadCanceller) create((CoroutineScope) p1, (Continuation) p2);
        kotlin.Unit result = CoroutineSingletons2.INSTANCE;
        // The body runs right away, and unit is returned whatever it yields.
        lambda.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecker.check(obj);
        RequestDelegate pending = session.pendingRequest;
        if (pending != null) {
            pending.job.cancel((java.util.concurrent.CancellationException) null);
            Object target = pending.target;
            // A target that itself observes the lifecycle is removed from it first, then the
            // delegate.
            if (target instanceof LifecycleObserver) {
                pending.lifecycle.removeObserver((LifecycleObserver) target);
            }
            pending.lifecycle.removeObserver(pending);
        }
        // Cleared even when nothing was pending, so repeated runs are harmless.
        session.pendingRequest = null;
        return CoroutineSingletons2.INSTANCE;
    }
}
