package app.launcher;

/**
 * Argument checks for math helpers.
 */
public final class ArgChecks {
    /**
     * Returns x unchanged so the check can wrap an argument inline. Zero passes.
     */
    public static long checkNonNegative(String role, long x) {
        if (x < 0) {
            throw new IllegalArgumentException(role + " (" + x + ") must be >= 0");
        }
        return x;
    }
}
