package app.launcher;

/** Reports a progress type to a wrapper on the handler's thread. */
public final class ProgressRunnable implements Runnable {
    public final ObjectHolder holder;
    public final DelegatingWrapper wrapper;
    public final int type;
    public final int state;
    public final int kind;

    public ProgressRunnable(ObjectHolder holder, DelegatingWrapper wrapper, int type, int state, int kind) {
        this.holder = holder;
        this.wrapper = wrapper;
        this.type = type;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Each run builds a new event from type and state, so posting it twice dispatches twice.
        wrapper.dispatchPending(new ResultEvent(type, state));
    }
}
