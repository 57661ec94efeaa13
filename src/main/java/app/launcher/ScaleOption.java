package app.launcher;

/** A scale a dialog offers and the label it shows. */
public final class ScaleOption {
    /**
     * Boxed, so it may be null; unboxing a null throws.
     */
    public final Float value;
    public final int labelRes;

    public ScaleOption(Float value, int labelRes) {
        this.value = value;
        this.labelRes = labelRes;
    }
}
