package app.launcher;

public final class StringConcat {
    public static String concatInt(StringBuilder builder, int value, String suffix) {
        // Appends to the caller's builder, which keeps growing; pass a fresh one for each separate
        // string.
        return builder.append(value).append(suffix).toString();
    }

    public static String concatLong(StringBuilder builder, long value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String append(String text, int value) {
        return text + value;
    }
}
