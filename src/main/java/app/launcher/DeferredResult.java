/*
 * Holds the suspended state of the owning collector's collect call. On resume it stores the result
 * and a flag, then calls collect again with itself as the continuation so the call can pick up
 * where it paused.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class DeferredResult extends BaseContinuation {
    public int bits;
    public Object value;
    public ItemCollector next;
    public final ItemCollector owner;

    public DeferredResult(ItemCollector itemCollector, Continuation continuation) {
        super(continuation);
        this.owner = itemCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the sign bit before re-entering the owner's collect.
        this.bits |= Integer.MIN_VALUE;
        // Both real arguments are null because collect can read what it needs from this object's
        // fields when it is passed as the continuation.
        return this.owner.collect(null, null, this);
    }
}
