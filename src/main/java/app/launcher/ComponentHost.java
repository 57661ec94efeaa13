package app.launcher;

import java.util.ArrayDeque;

/** Queue of pending permission requests and the listener that finishes them. */
public final class ComponentHost {
    /**
     * A plain deque with no synchronization; entries stay in the order they were added.
     */
    public final ArrayDeque<Pending> target = new ArrayDeque<>();
    /**
     * Null until assigned, so callers must check it before finishing a request.
     */
    public RequestListener listener;

    /** Finishes the request with the given code. */
    public interface RequestListener {
        void finishRequest(int requestCode);
    }
}
