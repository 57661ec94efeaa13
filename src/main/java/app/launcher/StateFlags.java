package app.launcher;

/**
 * Plain mutable state holder; fields start at zero and false.
 */
public final class StateFlags {
    public int count;
    public boolean loaded;
    public boolean visible;
    public long flags;

    /** Sets or clears the given flag bits. */
    public void setFlag(boolean on, long bits) {
        flags = on ? flags | bits : flags & ~bits;
    }
}
