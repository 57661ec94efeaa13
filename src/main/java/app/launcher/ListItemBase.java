package app.launcher;

/**
 * A list row with a key that identifies it, an id and the data it shows.
 */
public abstract class ListItemBase implements ListEntry {
    public final String key;
    public final long id;
    public final ItemData data;

    /**
     * The fields are final, so a row's key, id and data never change after construction.
     */
    public ListItemBase(String key, long id, ItemData data) {
        this.key = key;
        this.id = id;
        this.data = data;
    }
}
