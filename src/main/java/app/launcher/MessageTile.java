package app.launcher;

/**
 * A message shown in a sheet with the given layout.
 */
public final class MessageTile implements ListItem {
    public final CharSequence text;
    /**
     * html marks text to be parsed as HTML; selectable and clickable set how the shown text
     * responds.
     */
    public final boolean html;
    public final boolean selectable;
    public final boolean clickable;
    public final int position;
    public final int layoutId;

    public MessageTile(CharSequence text, boolean html, boolean selectable, boolean clickable, int position,
            int layoutId) {
        this.text = text;
        this.html = html;
        this.selectable = selectable;
        this.clickable = clickable;
        this.position = position;
        this.layoutId = layoutId;
    }
}
