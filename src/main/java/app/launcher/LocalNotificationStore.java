package app.launcher;

import java.util.ArrayList;
import java.util.List;

import launcher.NotificationEntry;

/** The launcher's own (auto-cancelling) entries, which the system does not hold. */
public final class LocalNotificationStore {
    public final List<NotificationEntry> entries = new ArrayList<>();
    public final NotificationStore store;

    public LocalNotificationStore(NotificationStore store) {
        this.store = store;
    }

    public void add(NotificationEntry entry) {
        // Kept in both places: locally, and in the shared store the cards read.
        entries.add(entry);
        store.put(entry);
    }

    /** Removes the entry; silent leaves the cards' listeners untold. */
    public void remove(NotificationEntry entry, boolean silent) {
        // Removing an entry that is not held leaves the local list as it is, but the store is
        // still asked to remove it.
        entries.remove(entry);
        // The store is addressed by the status notification's key; listeners hear of it unless
        // silent.
        store.remove(entry.statusNotification.getKey(), !silent);
    }
}
