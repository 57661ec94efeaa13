/*
 * Wraps an observer so that a value from SingleEventLiveData reaches it only when the source's
 * pending flag is set. Consuming the value clears both the flag and the value.
 */
package app.launcher;

public final class SingleEventObserver implements ValueObserver {
    public final SingleEventLiveData source;
    public final ValueObserver observer;

    public SingleEventObserver(SingleEventLiveData source, ValueObserver observer) {
        this.source = source;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object t) {
        // Deliver the pending value once, then clear it.
        if (this.source.pending.compareAndSet(true, false)) {
            // A null value still uses up the pending flag but is not forwarded.
            if (t != null) {
                this.observer.onChanged(t);
            }

            this.source.setValue(null);
        }
    }

}
