package app.launcher;

/** The id of an icon pack picker row: its pack, or null for the default icon. */
public final class IconPackRow {
    public final IconPack pack;

    public IconPackRow(IconPack pack) {
        // A null pack marks the row that returns the item to its default icon.
        this.pack = pack;
    }
}
