package app.launcher;

import kotlin.jvm.internal.Lambda;

/**
 * Base of lambdas; arity is the number of invoke's parameters.
 */
public abstract class LambdaBase extends Lambda {

    /**
     * arity must equal invoke's parameter count, e.g. 2 for invoke(a, b).
     */
    public LambdaBase(int arity) {
        super(arity);
    }
}
