/*
 * Holds the resume state of a suspended call to an Owner's dispatch. On resume it stores the
 * result in value, sets the sign bit of label to mark the resume, and calls dispatch again on the
 * owner given at construction, passing itself as the continuation.
 */
package app.launcher;

import java.lang.ref.WeakReference;
import kotlin.coroutines.Continuation;

public final class SuspendResultSlot extends BaseContinuation {
    public boolean cancelled;
    public boolean completed;
    public int label;
    public Owner owner;
    public WeakReference callerRef;
    public Object value;
    public final Owner initialOwner;

    public SuspendResultSlot(Owner owner, Continuation continuation) {
        super(continuation);
        this.initialOwner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.initialOwner.dispatch(null, false, false, this);
    }
}
