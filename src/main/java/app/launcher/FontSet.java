package app.launcher;

/** A source of fonts. */
public interface FontSet {
}
