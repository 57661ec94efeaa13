package app.launcher;

/** Hash steps shared by generated hashCode methods. */
public final class HashUtils {
    public static int mixHash(String value, int hash, int multiplier) {
        // e.g. hash 1, "a" (hash 97) and multiplier 31 give 98 * 31 = 3038.
        return (hash + value.hashCode()) * multiplier;
    }

    public static int valueHash(int value) {
        return value;
    }
}
