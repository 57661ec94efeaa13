package app.launcher;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import launcher.NotificationEntry;

/**
 * The notifications that the cards read, by key. Cards show the visible entries (rank 2 and up)
 * best first, and the batch holds the quiet ones (rank 1); a group's summary is left out while
 * one of its children is shown.
 */
public final class NotificationStore {
    /**
     * LinkedHashMap keeps insertion order, so all() lists entries oldest first; putting an
     * existing key again keeps its old position.
     */
    private final Map<String, NotificationEntry> entries = new LinkedHashMap<>();
    /**
     * Copy-on-write lets a listener add or remove listeners while changed() is iterating.
     */
    public final List<Runnable> listeners = new CopyOnWriteArrayList<>();

    /**
     * put calls the listeners while it still holds the store's lock; remove calls them after
     * releasing it.
     */
    public synchronized void put(NotificationEntry entry) {
        entries.put(entry.statusNotification.getKey(), entry);
        changed();
    }

    public void remove(String key, boolean notify) {
        synchronized (this) {
            // Removing an absent key returns here, so listeners are not called.
            if (entries.remove(key) == null) {
                return;
            }
        }
        if (notify) {
            changed();
        }
    }

    public synchronized List<NotificationEntry> all() {
        return new ArrayList<>(entries.values());
    }

    /**
     * Clearing does not notify listeners.
     */
    public synchronized void clear() {
        entries.clear();
    }

    /** The entries shown as cards, sorted by rank. */
    public List<NotificationEntry> cards() {
        return select(2);
    }

    /** The batched (quiet) entries, sorted by rank. */
    public List<NotificationEntry> batched() {
        return select(1);
    }

    private List<NotificationEntry> select(int minRank) {
        List<NotificationEntry> all = all();
        List<NotificationEntry> result = new ArrayList<>();
        for (NotificationEntry entry : all) {
            // Rank 1 must match exactly, while any other minRank takes that rank and above:
            // minRank 2 keeps ranks 2, 3 and so on. Rank 0 and below never appear.
            boolean inRange = minRank == 1 ? entry.rank == 1 : entry.rank >= minRank;
            // A summary is dropped if any non-summary entry in the store shares its group key,
            // even when that child has a different rank.
            if (inRange && !(entry.groupSummary && hasChild(all, entry))) {
                result.add(entry);
            }
        }
        // A null comparator sorts by natural order, so NotificationEntry must be Comparable.
        result.sort(null);
        return result;
    }

    private static boolean hasChild(List<NotificationEntry> all, NotificationEntry summary) {
        String groupKey = summary.statusNotification.getGroupKey();
        for (NotificationEntry entry : all) {
            // Every entry's group key is dereferenced here, so a null key on a summary throws.
            if (!entry.groupSummary && entry.statusNotification.getGroupKey().equals(groupKey)) {
                return true;
            }
        }
        return false;
    }

    private void changed() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
