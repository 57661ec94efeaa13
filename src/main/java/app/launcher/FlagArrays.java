/*
 * Groups public float and double arrays, a FlagOption and a CurveFit reference as plain mutable
 * fields, with no behaviour of its own.
 */
package app.launcher;

import androidx.constraintlayout.motion.utils.CurveFit;

public final class FlagArrays {
    public FlagOption options;
    public float[] floatValues;
    public double[] doubleValues;
    public double[] timeValues;
    public float[] bounds;
    public float[] scales;
    public float[] offsets;
    public CurveFit vectors;
}
