/*
 * A three-argument suspend lambda whose result is a SuspendResult holding its key. invoke builds a
 * new instance bound to the given continuation and runs invokeSuspend at once. invokeSuspend
 * passes the incoming value to ResultChecker.check before wrapping key.
 */
package app.launcher;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class ScopedInvoker extends SuspendLambdaBase implements Function3 {
    public final int key;

    public ScopedInvoker(int key, Continuation continuation) {
        // The arity of 3 matches the three parameters of Function3.
        super(3, continuation);
        this.key = key;
    }

    @Override
    public final Object invoke(Object receiver, Object context, Object completion) {
        RefreshOwner refreshState = (RefreshOwner) receiver;
        Context targetContext = (Context) context;
        Continuation continuation = (Continuation) completion;
        // The receiver and context are ignored. A fresh instance carries only key into the new
        // continuation.
        return new ScopedInvoker(this.key, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecker.check(obj);
        return new SuspendResult(this.key);
    }
}
