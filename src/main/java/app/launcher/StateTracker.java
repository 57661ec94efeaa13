package app.launcher;

import java.util.LinkedHashSet;

/** Tracks a state for its listeners; tracks only while it has any. */
public class StateTracker {
    public final Object lock = new Object();
    public final LinkedHashSet<StateListener> listeners = new LinkedHashSet<>();
    public boolean tracking;

    public void addListener(StateListener listener) {
        synchronized (lock) {
            // add returns false for a listener already present, so only the first new listener
            // starts tracking.
            if (listeners.add(listener) && listeners.size() == 1) {
                tracking = true;
            }
        }
    }

    public void stopTracking() {
        tracking = false;
    }
}
