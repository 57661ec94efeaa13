package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Base of the resume frames of suspend functions.
 */
public abstract class BaseContinuation extends ContinuationImpl {

    /**
     * The completion is resumed with the result once the suspend function finishes.
     */
    public BaseContinuation(Continuation completion) {
        super(completion);
    }
}
