package app.launcher;

/** An icon by resource, with its tint, for a screen's button. */
public final class IconDrawable {
    public final int resId;
    public final Object tint;
    public final boolean mirrored;

    public IconDrawable(int resId, Object tint, boolean mirrored) {
        this.resId = resId;
        this.tint = tint;
        // This class stores mirrored and the tint but applies neither.
        this.mirrored = mirrored;
    }
}
