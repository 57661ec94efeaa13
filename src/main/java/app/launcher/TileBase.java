/*
 * Comparable tile base keyed by a TileKey, with a secondary priority taken from the event type's
 * ordinal.
 */
package app.launcher;

public abstract class TileBase implements Ordered {
    public final TileKey key;
    public final int priority;

    public TileBase(TileKey key, EventType eventType) {
        this.key = key;
        this.priority = eventType.ordinal();
    }

    public TileBase(long id, EventType event) {
        this(new TileKey(id), event);
    }

    @Override
    public int compareTo(Object o) {
        return compareKeys((TileBase) o);
    }

    public int compareKeys(TileBase other) {
        // Orders by key priority, then key id, then event ordinal; for example, equal priorities
        // with ids 3 and 5 give a negative result.
        int sub = this.key.priority - other.key.priority;
        if (sub == 0) {
            sub = Long.compare(this.key.id, other.key.id);
        }
        return sub != 0 ? sub : this.priority - other.priority;
    }
}
