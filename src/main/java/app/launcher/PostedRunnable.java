package app.launcher;

/** Delivers a posted event to its target (kind 0). */
public final class PostedRunnable implements Runnable {
    public final SharedRegistry registry;
    public final EventTarget target;
    public final int kind;

    public PostedRunnable(SharedRegistry registry, EventTarget target, int kind) {
        this.registry = registry;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Delivers on whatever thread runs it; a null target throws NullPointerException here.
        target.onEvent();
    }
}
