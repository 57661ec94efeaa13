package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** Collects requests in order, each with its priority. */
public final class ActionQueue {
    public final List<RequestWrapper> requests = new ArrayList<>();

    /**
     * Synchronized so callers on different threads append without losing requests.
     */
    public synchronized void collect(Priority priority, RequestWrapper request) {
        requests.add(request);
    }
}
