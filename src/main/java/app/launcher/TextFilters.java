package app.launcher;

/**
 * DEFAULT is built once, when the class loads, and shared by all users.
 */
public final class TextFilters {
    /** Drops U+0017 (end of transmission block). */
    public static final TextFilter DEFAULT = new TextFilter('\u0017');
}
