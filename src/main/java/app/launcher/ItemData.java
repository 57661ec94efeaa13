package app.launcher;

/**
 * What a list row shows: its title.
 */
public final class ItemData {
    /**
     * Any CharSequence, so styled text keeps its spans.
     */
    public final CharSequence title;

    public ItemData(CharSequence title) {
        this.title = title;
    }
}
