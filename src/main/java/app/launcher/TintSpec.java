package app.launcher;

/** Colors of an icon badge: fill is the badge's color, tint the icon's. */
public final class TintSpec {
    /**
     * These are color ints, where -1 (0xFFFFFFFF) is opaque white, as TintedDrawableLoader passes
     * it.
     */
    public final int fill;
    public final int tint;

    public TintSpec(int fill, int tint) {
        this.fill = fill;
        this.tint = tint;
    }
}
