package app.launcher;

/** How a list item is laid out and compared. */
public final class Strategy {
    public static final Companion Companion = new Companion();
    /**
     * Strategy has no fields, so this one shared instance can serve every caller.
     */
    public static final Strategy DEFAULT = new Strategy();

    public static final class Companion {
    }
}
