package app.launcher;

/** The last code point seen and how many have been seen. */
public final class CodePointState {
    public int count;
    /**
     * -1 means none seen yet, since no valid code point is negative.
     */
    public int last = -1;
}
