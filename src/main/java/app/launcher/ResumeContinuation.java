/*
 * Saves a SuspendingTask's suspension state; when resumed it records the result, sets the sign bit
 * of label and calls back into the task's invokeSuspend, passing itself.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public SuspendingTask L$0;
    public int label;
    public final SuspendingTask this$0;
    public Object result;

    public ResumeContinuation(SuspendingTask task, Continuation continuation) {
        super(continuation);
        this.this$0 = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invokeSuspend(null, this);
    }
}
