package app.launcher;

/** Hands an event payload to a wrapper on the handler's thread. */
public final class EventRunnable implements Runnable {
    public final ObjectHolder holder;
    public final DelegatingWrapper wrapper;
    public final Object payload;
    public final int kind;

    public EventRunnable(ObjectHolder holder, DelegatingWrapper wrapper, Object payload, int kind) {
        this.holder = holder;
        this.wrapper = wrapper;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Runs on whatever thread this is posted to; only the payload is passed on.
        wrapper.dispatchPending(payload);
    }
}
