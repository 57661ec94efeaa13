package app.launcher;

/** Helpers for primitive arrays. */
public final class ArrayHelper {
    /** True if the array holds the value. */
    public static boolean contains(int[] array, int value) {
        // A linear scan. An empty array gives false.
        for (int element : array) {
            if (element == value) {
                return true;
            }
        }
        return false;
    }
}
