package app.launcher;

/** Slot 0 holds the newest shell while caching is on. */
public final class ShellCache {
    public static boolean enabled = true;
    /**
     * Length 1, so only slot 0 exists and one shell is cached at most.
     */
    public static final ShellSession[] shells = new ShellSession[1];
}
