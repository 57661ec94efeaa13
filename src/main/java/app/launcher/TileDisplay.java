package app.launcher;

/** Title and subtitle text of a tile. */
public final class TileDisplay {
    public final CharSequence title;
    /**
     * These are CharSequences, so styled spans are kept as given.
     */
    public final CharSequence subtitle;

    public TileDisplay(CharSequence title, CharSequence subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
