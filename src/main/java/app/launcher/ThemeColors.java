package app.launcher;

/** The colours and fonts that notification cards are drawn with. */
public final class ThemeColors {
    public final FontProvider fonts;

    public ThemeColors(FontProvider fonts) {
        this.fonts = fonts;
    }
}
