package app.launcher;

/** Held while drawables are loaded from resources. */
public final class ResourceLocks {
    /**
     * One shared monitor; every loader must lock this same object for loads to take turns.
     */
    public static final Object LOCK = new Object();
}
