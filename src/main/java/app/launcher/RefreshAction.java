package app.launcher;

import kotlin.coroutines.Continuation;

/** The tinted icon's tap: drops the cached icon so that the next bind tints it anew. */
public final class RefreshAction extends SuspendLambdaBase implements FactoryHandler {
    public final TintedIconHolder holder;

    public RefreshAction(TintedIconHolder holder, Continuation continuation) {
        // Arity 2: invoked with a receiver and the continuation.
        super(2, continuation);
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshAction(holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a new instance bound to the new continuation, then runs it.
        return ((RefreshAction) create(obj, (Continuation) obj2)).invokeSuspend(CoroutineSingletons2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecker.check(obj);
        // Clearing the cache is its only effect; the next bind tints the icon again.
        holder.cachedDrawable = null;
        return CoroutineSingletons2.INSTANCE;
    }
}
