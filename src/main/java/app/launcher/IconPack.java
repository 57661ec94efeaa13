package app.launcher;

/** An icon pack to pick from: built in (anycons) or an installed app's. */
public final class IconPack {
    public final CharSequence name;
    public final String packageName;
    public final boolean isBuiltIn;

    public IconPack(CharSequence name, String packageName, boolean isBuiltIn) {
        this.name = name;
        this.packageName = packageName;
        // For built-in packs packageName is not read; IconPackPreview uses this app's package
        // instead.
        this.isBuiltIn = isBuiltIn;
    }
}
