package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for a suspending SuspendTask call; execute reads label and result from this
 * object to pick where to continue.
 */
public final class ContinuationWrapper extends ContinuationImpl {
    public int label;
    public Object result;
    public SuspendTask pendingTask;
    public final SuspendTask owner;

    public ContinuationWrapper(SuspendTask owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
