package app.launcher;

import java.util.WeakHashMap;

/**
 * Per-view state kept while views live.
 */
public final class ViewStateCache {
    /**
     * Weak keys: entries drop once the key is collected; callers synchronize access.
     */
    public static final WeakHashMap VIEW_STATES = new WeakHashMap();
}
