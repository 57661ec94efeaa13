package app.launcher;

import java.util.List;

/** One entry of a DiskEditor cache: its value files and the editor that holds it. */
public final class CacheSnapshot {
    public final List<CacheHandle> values;
    /**
     * Not set by the constructor; null until an editor takes this entry.
     */
    public Object currentEditor;

    public CacheSnapshot(List<CacheHandle> values) {
        this.values = values;
    }
}
