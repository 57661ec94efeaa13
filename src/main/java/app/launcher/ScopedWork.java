/*
 * Wraps the spec's tint in a RunnerTask and hands it to the runner from the owner's provider;
 * invoke builds a fresh copy before running it.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ScopedWork extends SuspendLambdaBase implements FactoryHandler {
    public final RunnerOwner owner;
    public final TintSpec spec;

    public ScopedWork(RunnerOwner owner, TintSpec spec, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.spec = spec;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScopedWork(this.owner, this.spec, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call goes through create, so owner and spec carry over while the scope argument is
        // cast but ignored.
        return ((ScopedWork) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(CoroutineSingletons2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecker.check(obj);
        // The runner's result is returned directly, with no suspension point.
        return this.owner.provider.getRunner().execute(new RunnerTask(this.spec.tint), null, false);
    }
}
