package app.launcher;

public final class ViewTypeCompare {
    /**
     * Compares by value; view types are plain ints.
     */
    public static boolean areEqual(int a, int b) {
        return a == b;
    }
}
