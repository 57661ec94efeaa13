package app.launcher;

/** Sort key of a tile: priority first, then id. */
public final class TileKey {
    public final long id;
    public final int priority;

    public TileKey(long id) {
        this.id = id;
        // This constructor always sets priority to zero, so ordering falls to id alone.
        this.priority = 0;
    }
}
