package app.launcher;

/** An item that search matches: its display label and its category. */
public class LauncherItem {
    public final String label;
    public final Category category;

    public LauncherItem(String label, Category category) {
        this.label = label;
        this.category = category;
    }
}
