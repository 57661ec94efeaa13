package app.launcher;

/** The font source every FontRegistry shares. */
public final class FontLoader implements FontSet {
}
