package app.launcher;

import java.text.Normalizer;
import java.util.Locale;

/** Formats labels for search: lower case without accents; the short label is the first word. */
public final class LabelFormatter {
    public FormattedLabel format(String label) {
        String plain = Normalizer.normalize(label, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return new FormattedLabel(plain.toLowerCase(Locale.ROOT));
    }

    public String shortLabel(String label) {
        String trimmed = label.trim();
        int space = trimmed.indexOf(' ');
        return space < 0 ? trimmed : trimmed.substring(0, space);
    }
}
