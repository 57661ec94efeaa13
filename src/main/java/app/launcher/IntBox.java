package app.launcher;

/**
 * Mutable holder for a single int value.
 */
public final class IntBox {
    /**
     * Starts at 0; no synchronization.
     */
    public int value;
}
