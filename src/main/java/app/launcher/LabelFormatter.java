package app.launcher;

import java.text.Normalizer;
import java.util.Locale;

/**
 * Formats labels for search: lower case without accents; the short label is the first word. A
 * segmented label marks its word breaks with U+0017.
 */
public final class LabelFormatter {
    public static final char WORD_BREAK = '\u0017';

    public FormattedLabel format(String label) {
        // Locale.ROOT keeps lower-casing the same on every device locale, so "I" never becomes a
        // dotless i.
        return new FormattedLabel(withoutAccents(label).toLowerCase(Locale.ROOT));
    }

    public String shortLabel(String label) {
        String trimmed = label.trim();
        int space = trimmed.indexOf(' ');
        // With no space the whole trimmed label is returned; a blank label gives an empty string.
        return space < 0 ? trimmed : trimmed.substring(0, space);
    }

    /** The section a label is listed under: its first letter in upper case, "#" for anything else. */
    public String labelOf(String label) {
        String plain = normalize(label, false);
        // normalize gives null rather than an empty string, so charAt(0) always has a character; a
        // leading digit gives "#".
        return plain != null && Character.isLetter(plain.charAt(0)) ? plain.substring(0, 1).toUpperCase(Locale.ROOT) : "#";
    }

    /**
     * Lower case without accents, runs of spaces made one; without keepSymbols, symbols separate
     * words too. Null when nothing is left.
     */
    public String normalize(String text, boolean keepSymbols) {
        String plain = format(text).text;
        // Example: "Café-Bar!" gives "cafe bar", since the symbol run becomes a space and the
        // trailing one is trimmed.
        String words = (keepSymbols ? plain : plain.replaceAll("[^\\p{L}\\p{N}]+", " ")).replaceAll("\\s+", " ").trim();
        return words.isEmpty() ? null : words;
    }

    /**
     * The normalized words with U+0017 between them; a word also breaks where lower case turns to
     * upper case and between letters and digits ("WhatsApp 2" gives "whats", "app", "2").
     */
    public FormattedLabel segment(String text) {
        String plain = withoutAccents(text);
        StringBuilder words = new StringBuilder();
        char previous = ' ';
        for (int i = 0; i < plain.length(); i++) {
            char c = plain.charAt(i);
            if (Character.isLetterOrDigit(c)) {
                // A word ends after a non-letter-or-digit, where lower case turns to upper case,
                // and between a digit and a non-digit.
                boolean inWord = Character.isLetterOrDigit(previous) && !(Character.isLowerCase(previous) && Character.isUpperCase(c))
                        && Character.isDigit(previous) == Character.isDigit(c);
                // No break before the first word, so the result never starts with U+0017.
                if (!inWord && words.length() > 0) words.append(WORD_BREAK);
                words.append(Character.toLowerCase(c));
            }
            // Spaces and symbols also become previous, so they end a word without being written.
            previous = c;
        }
        return new FormattedLabel(words.toString());
    }

    private static String withoutAccents(String text) {
        // NFD splits an accented letter into its base and a mark; dropping the marks turns "é"
        // into "e".
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }
}
