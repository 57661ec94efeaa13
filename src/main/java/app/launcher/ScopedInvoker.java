package app.launcher;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class ScopedInvoker extends SuspendLambdaBase implements Function3 {
    public final int $key;

    public ScopedInvoker(int operatorId, Continuation continuation) {
        super(3, continuation);
        this.$key = operatorId;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        RefreshOwner refreshState = (RefreshOwner) o;
        Context context = (Context) o1;
        Continuation continuation = (Continuation) o2;
        // The receiver and context are ignored. A fresh instance carries only $key into the new
        // continuation.
        return new ScopedInvoker(this.$key, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState result = SuspendState.COROUTINE_SUSPENDED;
        // Any failure in the resumed value is checked before the result is built. The result is
        // returned directly, so this never suspends.
        ResultChecker.check(obj);
        return new SuspendResult(this.$key);
    }
}
