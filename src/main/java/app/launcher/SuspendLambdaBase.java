package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.FunctionBase;

/**
 * Base of suspend lambdas: Kotlin's SuspendLambda, but with a raw FunctionBase so that subclasses
 * can implement the raw Function2.
 */
public abstract class SuspendLambdaBase extends ContinuationImpl implements FunctionBase, SuspendFunction {
    /**
     * Fixed per lambda and reported through getArity.
     */
    private final int arity;

    public SuspendLambdaBase(int arity, Continuation completion) {
        // completion is resumed with the lambda's result once its body ends.
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }
}
