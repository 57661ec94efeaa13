/*
 * Keeps the state of a suspended SuspendOwner call between resumptions in label and the L$ fields.
 * invokeSuspend records the resumed value and re-enters doResume with this object.
 */
package app.launcher;

import java.util.Iterator;
import java.util.Map;
import kotlin.coroutines.Continuation;

public final class ContinuationState extends BaseContinuation {
    public Object result;
    public SpilledState L$0;
    public Map L$1;
    public int label;
    public Iterator L$2;
    public Object L$3;
    public final SuspendOwner this$0;

    public ContinuationState(SuspendOwner self, Continuation continuation) {
        super(continuation);
        this.this$0 = self;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doResume(null, this);
    }
}
