package app.launcher;

/** The collapsed card's texts and its post time, with the last time text shown. */
public final class CardData {
    public final String appLabel;
    public final CharSequence title;
    public final CharSequence text;
    public final RelativeTime timeSource;
    /**
     * Not set by the constructor; null until a time text has been shown.
     */
    public CharSequence lastTimeText;
    public String timeSuffix;

    public CardData(String appLabel, CharSequence title, CharSequence text, RelativeTime timeSource) {
        this.appLabel = appLabel;
        this.title = title;
        this.text = text;
        this.timeSource = timeSource;
    }

    /**
     * Leaves out the app label and the time fields.
     */
    @Override
    public String toString() {
        return "CardData(title=" + title + ", text=" + text + ")";
    }
}
