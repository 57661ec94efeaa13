package app.launcher;

import java.util.ArrayDeque;

/** Pending requests and the registry of their handlers. */
public final class RequestTracker {
    /**
     * Waiting requests in arrival order; an ArrayDeque takes no null elements.
     */
    public final ArrayDeque<PendingRequest> pending = new ArrayDeque<>();
    public final Registry registry;

    public RequestTracker(Registry registry) {
        this.registry = registry;
    }

    /** Finds the handler registered for an owner id. */
    public interface Registry {
        ResultHandler find(int ownerId);
    }
}
