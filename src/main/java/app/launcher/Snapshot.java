package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** A stored state of an item: the items it holds, its phase and key. */
public class Snapshot extends ArrayList<ScopeHolder> {
    public final int phase;
    public final int key;

    public Snapshot(int phase, int key) {
        this.phase = phase;
        this.key = key;
    }

    /** Replaces the stored items. */
    public void applySelection(List<ScopeHolder> items, boolean notify) {
        // Cleared first so the snapshot ends up holding exactly items, without the old entries.
        clear();
        addAll(items);
    }
}
