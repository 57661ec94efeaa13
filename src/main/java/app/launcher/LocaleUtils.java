package app.launcher;

import java.util.Locale;

/**
 * Miscellaneous utilities.
 */
public abstract class LocaleUtils {

    /** Parses the given BCP 47 language tag into a {@link Locale}. */
    public static Locale toLocale(String languageTag) {
        // Never returns null; a malformed or empty tag yields a locale with an empty language.
        return Locale.forLanguageTag(languageTag);
    }
}
