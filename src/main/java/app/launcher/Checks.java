package app.launcher;

/** Argument checks. */
public final class Checks {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** A value looked up for an argument: handed back as it is, null when none is there. */
    public static <T> T checkValue(T value) {
        // No check is made: null passes through, and the caller must handle it.
        return value;
    }
}
