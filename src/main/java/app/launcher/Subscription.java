package app.launcher;

/**
 * A state pushed on an effect callback; disposing it brings back the state it replaced.
 */
public abstract class Subscription {
    public boolean disposed;
    public boolean keepAlive;
    /**
     * New subscriptions start active, and dispose turns this off.
     */
    public boolean active = true;
    public StateObserver observer;
    public Subscription previous;

    public boolean isActive() {
        return active;
    }

    public void release() {
        keepAlive = false;
    }

    public void dispose() {
        active = false;
    }

    /**
     * previous starts null, so the first one pushed returns null.
     */
    public Subscription snapshot() {
        return previous;
    }
}
