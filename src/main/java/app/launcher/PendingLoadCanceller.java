package app.launcher;

/**
 * Cancels the session's pending load and reports it as failed.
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
        CoroutineSingletons2 result = CoroutineSingletons2.UNDECIDED;
        // The body runs right away, and UNDECIDED is returned whatever it yields.
        lambda.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecker.checkResult(obj);
        LoadSession loadSession = session;
        PendingRequest pending = loadSession.pendingRequest;
        if (pending != null) {
            pending.cancellable.cancelLoad(null);
            app.launcher.Request request = pending.request;
            // A request that is itself a ResultCallback gets its own error call first. The holder
            // then receives a second error call for the pending wrapper.
            if (request instanceof ResultCallback) {
                pending.resultHolder.onError(request);
            }
            pending.resultHolder.onError(pending);
        }
        // Cleared even when nothing was pending, so repeated runs are harmless.
        loadSession.pendingRequest = null;
        return CoroutineSingletons2.UNDECIDED;
    }
}
