package app.launcher;

/** Process-wide layout state. */
public final class InstanceHolder {
    /**
     * False, meaning left to right, until something sets it.
     */
    public static boolean isRtl;
    /**
     * Null until something assigns it.
     */
    public static ServiceComponent instance;
}
