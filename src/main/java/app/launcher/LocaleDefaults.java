/*
 * Holds a single constant, NONE, set to zero when the class loads.
 */
package app.launcher;

import java.util.Locale;

public abstract class LocaleDefaults {
    public static final int NONE;

    static {
        NONE = 0;
        new Locale("", "");
    }
}
