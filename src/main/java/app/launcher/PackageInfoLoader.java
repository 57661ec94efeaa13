package app.launcher;

/** Null-safe equality. */
public final class PackageInfoLoader {
    public static boolean areEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
