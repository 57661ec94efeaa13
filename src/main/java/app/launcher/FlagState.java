package app.launcher;

/** A field value that may still be written while immutable is true. */
public class FlagState implements Wrapper {
    /**
     * Inverted: true means writable; it starts false, so a new state is read-only.
     */
    public boolean immutable;
}
