package app.launcher;

/** Colors of an icon badge: size is the badge's fill color, tint the icon's. */
public final class TintSpec {
    public final int size;
    public final int tint;

    public TintSpec(int size, int tint) {
        this.size = size;
        this.tint = tint;
    }
}
