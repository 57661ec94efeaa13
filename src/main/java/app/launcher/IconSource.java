package app.launcher;

/** Where an icon is loaded from. */
public final class IconSource {
    public final IconLoader iconLoader;

    public IconSource(IconLoader iconLoader) {
        // Only holds the loader; loading goes through IconLoader.load.
        this.iconLoader = iconLoader;
    }
}
