/*
 * A coroutine lambda that, when invoked with a scope, builds a fresh copy bound to the caller's
 * continuation and runs it. Its result is whatever the wrapped provider's load() returns.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ProviderSuspendLambda extends SuspendLambdaBase implements Function2 {
    public final ProviderHolder provider;

    public ProviderSuspendLambda(ProviderHolder providerHolder, Continuation completion) {
        super(2, completion);
        this.provider = providerHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ProviderSuspendLambda(this.provider, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        // A new instance per call gives each invocation its own continuation. The scope is cast
        // but never kept.
        ProviderSuspendLambda lambda = (ProviderSuspendLambda) create((CoroutineScope) scope, continuation);
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecker.check(result);
        // Runs only after the incoming result has passed ResultChecker.check.
        return this.provider.provider.load();
    }
}
