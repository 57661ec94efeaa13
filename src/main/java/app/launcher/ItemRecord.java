package app.launcher;

/** A record that holds one list item. */
public final class ItemRecord {
    public final ListItemBase item;

    public ItemRecord(ListItemBase item) {
        this.item = item;
    }
}
