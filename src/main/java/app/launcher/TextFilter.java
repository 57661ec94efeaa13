package app.launcher;

/** A character that is dropped from label text. */
public final class TextFilter {
    /**
     * This is a single UTF-16 unit, so a character outside the BMP cannot be named here.
     */
    public final char removed;

    public TextFilter(char removed) {
        this.removed = removed;
    }
}
