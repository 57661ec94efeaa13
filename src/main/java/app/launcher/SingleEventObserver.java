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
        // Copied into locals so both references stay fixed for the whole call.
        SingleEventLiveData resource = this.source;
        ValueObserver observer = this.observer;

        // Deliver the pending value once, then clear it.
        if (resource.pending.compareAndSet(true, false)) {
            // Null values are not forwarded, including the null posted below.
            if (t != null) {
                observer.onChanged(t);
            }

            // Resetting to null triggers this method again, but pending is already false, so
            // nothing is delivered.
            resource.setValue((Object)null);
        }
    }

}
