package app.launcher;

import java.util.HashMap;

/** Caches the word positions of labels, keyed by their text. */
public final class Lookup {
    private static final HashMap<String, Category> cache = new HashMap<>();

    /**
     * Synchronized because HashMap isn't thread-safe. Entries are never removed, so one instance
     * per distinct text is kept and returned each time.
     */
    public static synchronized Category lookup(String text) {
        Category entry = cache.get(text);
        if (entry == null) {
            entry = new Category(text);
            cache.put(text, entry);
        }
        return entry;
    }
}
