package app.launcher;

/**
 * Plain mutable state holder; fields start at zero and false.
 */
public final class StateFlags {
    public int count;
    public boolean loaded;
    public boolean visible;
}
