package app.launcher;

/** A row with a header and an optional description. */
public final class TextItem implements ListItem, ItemModel {
    public final CharSequence header;
    /**
     * This is optional, so the row may show the header alone.
     */
    public final CharSequence description;

    public TextItem(CharSequence header, CharSequence description) {
        this.header = header;
        this.description = description;
    }
}
