/*
 * Continuation frame for SuspendOwnerAlt.process: each resume stores the data, flags label, then
 * calls process again with null and itself.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class SuspendResumeStateAlt extends BaseContinuation {
    public int label;
    public Object result;
    public final SuspendOwnerAlt owner;

    public SuspendResumeStateAlt(SuspendOwnerAlt owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Sign bit marks re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
