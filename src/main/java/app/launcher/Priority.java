package app.launcher;

/** Priority under which requests are collected. */
public final class Priority {
    /**
     * The one shared instance. The class holds no state, so sharing it is enough.
     */
    public static final Priority instance = new Priority();
}
