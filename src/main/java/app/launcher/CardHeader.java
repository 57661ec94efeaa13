package app.launcher;

/** The header of a notification card: the app's label. */
public final class CardHeader {
    /**
     * A CharSequence, so any spans on the label are kept.
     */
    public final CharSequence headerLabel;

    public CardHeader(CharSequence headerLabel) {
        this.headerLabel = headerLabel;
    }
}
