package app.launcher;

import kotlin.coroutines.Continuation;

/** Base of suspend lambdas whose create and invokeSuspend go by these names. */
public abstract class gyNvrWUgYw21A extends SuspendLambdaBase implements qVpedcWxdl {

    public gyNvrWUgYw21A(int arity, qVpedcWxdl completion) {
        super(arity, completion);
    }

    public abstract qVpedcWxdl ENx2hY1O9eCh0K(Object value, qVpedcWxdl completion);

    public abstract Object i9L0thyyClFsZPAxNXrdCNd9(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return ENx2hY1O9eCh0K(value, (qVpedcWxdl) completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return i9L0thyyClFsZPAxNXrdCNd9(result);
    }
}
