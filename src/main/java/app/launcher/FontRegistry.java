/*
 * Builds a font set from the built-in default fonts, followed by one loader that all registry
 * instances share.
 */
package app.launcher;

public final class FontRegistry {
    public static final FontLoader sharedInstance = new FontLoader();
    public final FontSet fontSet;

    public FontRegistry() {
        FontSet[] options = {BuiltInFonts.DEFAULT, sharedInstance};
        FontSetImpl set = new FontSetImpl();
        set.values = options;
        this.fontSet = set;
    }
}
