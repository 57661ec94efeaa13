package app.launcher;

/**
 * A text entry of a sheet, at its position.
 */
public final class MessageEntry implements ListItem {
    public final CharSequence text;
    public final SuspendBlock onClick;
    /**
     * position is the entry's index in the sheet.
     */
    public final int position;

    public MessageEntry(CharSequence text, SuspendBlock onClick, int position) {
        this.text = text;
        this.onClick = onClick;
        this.position = position;
    }
}
