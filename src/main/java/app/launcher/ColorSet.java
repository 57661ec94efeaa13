package app.launcher;

/** The colour a generated badge is drawn in. */
public final class ColorSet {
    /**
     * Held exactly as given. The constructor does no checking.
     */
    public final int color;

    public ColorSet(int color) {
        this.color = color;
    }
}
