package app.launcher;

/** A wave's shape and its period curve: positions, periods and the periods' running integral. */
public final class FlagOption {
    /**
     * The fields are public and unset until a caller fills them; the arrays start null.
     */
    public double[] times;
    public float[] values;
    public double[] baseValues;
    public int type;
}
