package app.launcher;

/** What Sesame shortcut entries are built with. */
public final class ShortcutFactory {
    public final Object iconLoader;
    public final Object iconStyle;

    /**
     * Both fields are final, so they stay fixed for this factory's lifetime.
     */
    public ShortcutFactory(Object iconLoader, Object iconStyle) {
        this.iconLoader = iconLoader;
        this.iconStyle = iconStyle;
    }
}
