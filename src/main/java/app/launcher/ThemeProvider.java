package app.launcher;

/**
 * A dependency held by AppDependencies: the launcher's theme, whose ThemeSettings themeHolder holds.
 */
public class ThemeProvider {
    /**
     * The holder is untyped, so readers must cast it, and nothing here checks its type.
     */
    public final Object themeHolder;

    public ThemeProvider(Object themeHolder) {
        this.themeHolder = themeHolder;
    }
}
