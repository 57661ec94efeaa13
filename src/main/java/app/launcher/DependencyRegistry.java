package app.launcher;

import java.util.HashMap;

/** Two-state preferences' last states and the preferences that depend on them, by storage and key. */
public final class DependencyRegistry {
    /**
     * Process-wide and unsynchronized, so both maps need one thread or outside locking.
     */
    public static final HashMap states = new HashMap();
    public static final HashMap dependents = new HashMap();
}
