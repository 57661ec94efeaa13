package app.launcher;

import android.content.Context;

public final class ScopedInvoker extends SuspendLambdaBase implements Function3 {
    public final int $key;

    public ScopedInvoker(int operatorId, Continuation continuation) {
        this.$key = operatorId;
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        RefreshOwner refreshState = (RefreshOwner) o;
        Context context = (Context) o1;
        Continuation continuation = (Continuation) o2;
        // The receiver and context are ignored. A fresh instance carries only $key into the new
        // continuation.
        return new ScopedInvoker(this.$key, continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker result = SuspendMarker.COROUTINE_SUSPENDED;
        // Any failure in the resumed value is checked before the result is built. The result is
        // returned directly, so this never suspends.
        ResultChecker.check(obj);
        return new SuspendResult(this.$key);
    }
}
