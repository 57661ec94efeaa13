package app.launcher;

import dralalio.launcher.notification.NotificationListener;

/** The notification listener while the system has it connected, else null. */
public final class ListenerRegistry {
    /**
     * Volatile, so readers on other threads see a set at once; callers must handle null.
     */
    private static volatile NotificationListener current;

    public static NotificationListener current() {
        return current;
    }

    public static void set(NotificationListener listener) {
        current = listener;
    }
}
