package app.launcher;

/** Text checks that accept null. */
public final class TextUtils2 {
    public static boolean isBlank(CharSequence text) {
        // Null counts as blank, and so does text made only of whitespace.
        return text == null || kotlin.text.StringsKt.isBlank(text);
    }

    /** Whether text contains query. */
    public static boolean matches(String text, String query, boolean ignoreCase) {
        // Unlike isBlank, this does not accept null text or query.
        return kotlin.text.StringsKt.contains(text, query, ignoreCase);
    }

    /** Whether query stands in text at position. */
    public static boolean matchesAt(int position, String text, String query, boolean ignoreCase) {
        // This gives false, rather than throwing, when position is negative or query runs past the
        // end of text.
        return text.regionMatches(ignoreCase, position, query, 0, query.length());
    }
}
