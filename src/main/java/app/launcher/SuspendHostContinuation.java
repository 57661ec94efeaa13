/*
 * A continuation that saves the resumed result and re-enters the host's runSuspend with itself, so
 * the suspended call carries on from its label.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class SuspendHostContinuation extends BaseContinuation {
    public final SuspendHost host;
    public int label;
    public Object result;

    public SuspendHostContinuation(SuspendHost suspendHost, Continuation completion) {
        super(completion);
        this.host = suspendHost;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this as a resumption of an existing frame rather
        // than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.host.runSuspend(null, this);
    }
}
