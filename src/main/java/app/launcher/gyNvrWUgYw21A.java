package app.launcher;

import kotlin.coroutines.Continuation;

/** Base of suspend lambdas whose create and invokeSuspend go by these names. */
public abstract class gyNvrWUgYw21A extends SuspendLambdaBase {

    public gyNvrWUgYw21A(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation ENx2hY1O9eCh0K(Object value, Continuation completion);

    public abstract Object i9L0thyyClFsZPAxNXrdCNd9(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return ENx2hY1O9eCh0K(value, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return i9L0thyyClFsZPAxNXrdCNd9(result);
    }
}
