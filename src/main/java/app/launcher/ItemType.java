package app.launcher;

/** Kind of a list item, stored in the low 8 bits of its key. */
public final class ItemType {
    /**
     * Must stay within 0 to 255 to fit the low 8 bits of the key.
     */
    public final int value;

    public ItemType(int value) {
        this.value = value;
    }
}
