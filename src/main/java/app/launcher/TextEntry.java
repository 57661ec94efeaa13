package app.launcher;

/** A text whose code points are listed with their char index. */
public final class TextEntry {
    /**
     * This is the one shared companion, and it holds no state.
     */
    public static final TextEntryCompanion Companion = new TextEntryCompanion();
    public final String text;

    public TextEntry(String text) {
        this.text = text;
    }
}
