package app.launcher;

/** Argument checks. */
public final class Preconditions {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            // Fails at the check instead of at some later dereference.
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            // Thrown with no message.
            throw new IllegalStateException();
        }
    }
}
