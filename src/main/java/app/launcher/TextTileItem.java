package app.launcher;

/** A tile that shows one text. */
public abstract class TextTileItem extends TileItem {
    public final CharSequence text;

    /**
     * The type and width go to the base tile, and only the text is kept here.
     */
    public TextTileItem(TileType type, int initialWidth, CharSequence text) {
        super(type, initialWidth);
        this.text = text;
    }
}
