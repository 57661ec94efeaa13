package app.launcher;

public final class DeferredResult extends ContinuationImpl3 {
    public int bits;
    public Object value;
    public ItemCollector next;
    public final ItemCollector owner;

    public DeferredResult(ItemCollector itemCollector, Continuation continuation) {
        this.owner = itemCollector;
        super(continuation);
    }

    @Override
    public final Object complete(Object obj) {
        this.value = obj;
        // Sets the sign bit before re-entering the owner's collect.
        this.bits |= Integer.MIN_VALUE;
        return this.owner.collect(null, null, this);
    }
}
