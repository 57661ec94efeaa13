package app.launcher;

/** Equality helpers. */
public final class Equality {
    public static boolean sameString(String a, String b) {
        // Two nulls are equal; null never equals a non-null string.
        return a == null ? b == null : a.equals(b);
    }
}
