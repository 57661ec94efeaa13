package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The continuation object for the state machine
 * of a {@code suspend} method.
 */
public final class SuspendContinuation extends ContinuationImpl {
    public final SuspendDelegate delegate;
    public SuspendDelegate callerContinuation;

    /** The current state-machine state. */
    public int label;

    /** The most recent state-machine result. */
    public Object result;

    public SuspendContinuation(SuspendDelegate delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored first so the delegate can read it from this object.
        this.result = result;
        // The sign bit marks the state machine as being resumed.
        this.label |= Integer.MIN_VALUE;
        return delegate.execute(this);
    }
}
