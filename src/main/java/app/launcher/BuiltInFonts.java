package app.launcher;

/** The fonts that come with the launcher. */
public final class BuiltInFonts implements FontSet {
    /**
     * One shared instance, holding no state.
     */
    public static final BuiltInFonts DEFAULT = new BuiltInFonts();
}
