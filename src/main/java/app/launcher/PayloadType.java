package app.launcher;

/** What is drawn under a drawable: its backdrop colour. */
public final class PayloadType {
    /**
     * An ARGB colour int: 0xFF000000, for example, is opaque black.
     */
    public final int color;

    public PayloadType(int color) {
        this.color = color;
    }
}
