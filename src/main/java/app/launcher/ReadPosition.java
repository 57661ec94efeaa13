package app.launcher;

/** Position that a reader asks to continue reading from. */
public final class ReadPosition {
    /**
     * Mutable, so a reader can write the position it wants to continue from.
     */
    public long position;
}
