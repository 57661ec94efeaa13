/*
 * Continuation frame that records resumed data and re-enters CoroutineOwner.execute with itself,
 * so its saved fields survive each suspension.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class SuspendResumeState extends BaseContinuation {
    public int stateBits;
    public Object result;
    public SuspendOwner owner;
    public long savedOffset;
    public CoroutineOwner pendingValue;
    public final CoroutineOwner outer;

    public SuspendResumeState(CoroutineOwner outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // The sign bit flags this call as a resumption for execute.
        this.stateBits |= Integer.MIN_VALUE;
        return this.outer.execute(0L, this);
    }
}
