/*
 * Saves the state of a suspending call on ContinuationOwner between suspensions. When resumed, it
 * stores the result and calls the owner's resume again with this frame and an offset of 0.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation3 extends BaseContinuation {
    public Object lock;
    public ContinuationOwner parent;
    public long offset;
    public int resultState;
    public final ContinuationOwner owner;
    public Collector collector;
    public Object result;
    public ResultSink sink;

    public ResumeContinuation3(ContinuationOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of resultState and keeps the lower bits, before this frame is handed
        // back to the owner's resume.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.resume(0L, this);
    }
}
