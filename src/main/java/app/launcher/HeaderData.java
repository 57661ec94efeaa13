package app.launcher;

/** What a section header shows: its title (the other values are the default-argument form the callers use). */
public final class HeaderData {
    public final CharSequence title;

    public HeaderData(int icon, CharSequence title, long id, int color, Object tag, int mask) {
        // Only title is kept; the other arguments are accepted and dropped.
        this.title = title;
    }
}
