package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Base of the resume frames of suspend functions.
 */
public abstract class ContinuationImpl3 extends ContinuationImpl {

    public ContinuationImpl3(Continuation completion) {
        super(completion);
    }
}
