/*
 * Computes an oscillating value for a view property at a normalized frame, and formats the
 * property's name and entries for logging. evaluate first takes offset, phase and amplitude from a
 * curve fit or from the first stored values. It then integrates a piecewise-linear frequency curve
 * up to the frame, adds the phase, and shapes the sum into one of several waveforms. Subclasses
 * receive the value through applyTo.
 */
package app.launcher;

import android.view.View;

import androidx.constraintlayout.motion.utils.CurveFit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public abstract class AnimatedProperty {
    public final ArrayList entries = new ArrayList();
    public FlagArrays config;
    public String name;

    /**
     * Slot 0 of doubleValues is the offset, slot 1 the phase and slot 2 the amplitude; the
     * returned value is offset plus the shaped wave scaled by the amplitude.
     */
    public final float evaluate(float frame) {
        FlagArrays eval = this.config;
        CurveFit vv = eval.vectors;
        if (vv != null) {
            vv.getPos(frame, eval.doubleValues);
        } else {
            double[] dvals = eval.doubleValues;
            dvals[0] = eval.floatValues[0];
            dvals[1] = eval.scales[0];
            dvals[2] = eval.bounds[0];
        }
        double[] dvals = eval.doubleValues;

        double vval0 = dvals[0];
        double vtr0 = dvals[1];
        double frameClamped = frame;
        FlagOption curve = eval.options;
        double result = 0.0;

        // The frame is clamped to [0, 1] before the search, so a frame past the end still lands
        // inside curve.times.
        if (frameClamped < 0.0) frameClamped = 0.0;
        else if (frameClamped > 1.0) frameClamped = 1.0;
        int idx = Arrays.binarySearch(curve.times, frameClamped);
        // An exact hit at index 0 leaves result at 0.0, while an exact hit at any later index
        // gives 1.0.
        if (idx > 0) {
            result = 1.0;
        } else if (idx != 0) {
            int i = -idx - 1;
            float v2 = curve.values[i];
            float v1 = curve.values[i - 1];
            double t2 = curve.times[i];
            double t1 = curve.times[i - 1];
            // Integrates the linear segment from t1 up to the frame and adds the running total
            // stored in baseValues. Example: times {0, 1}, values {1, 1}, baseValues {0}, frame
            // 0.5 gives -2 from the search, so i = 1, slope 0 and result 0.5, half a cycle.
            double slope = (v2 - v1) / (t2 - t1);
            result = curve.baseValues[i - 1] + (frameClamped - t1) * (v1 - slope * t1)
                    + (frameClamped * frameClamped - t1 * t1) * slope / 2.0;
        }

        double total = result + vtr0;
        double shaped;
        // wave shape selected by the curve type
        switch (curve.type) {
            case 7:
                throw null;
            // Triangle wave. Example: total 0 gives s2 = 1 and shaped 0; total 0.25 gives s2 = 2
            // and shaped 1.
            case 2: {
                double s2 = total * 4.0 + 1.0;
                s2 %= 4.0;
                shaped = 1.0 - Math.abs(s2 - 2.0);
                break;
            }
            case 5: {
                double s3 = total + vtr0;
                s3 *= Math.PI * 2.0;
                shaped = Math.cos(s3);
                break;
            }
            case 3: {
                double s4 = total * 2.0 + 1.0;
                s4 %= 2.0;
                shaped = s4 - 1.0;
                break;
            }
            case 4: {
                double s5 = total * 2.0 + 1.0;
                s5 %= 2.0;
                shaped = 1.0 - s5;
                break;
            }
            case 1: {
                // Square wave: 1 for the first half of each cycle and -1 for the second half;
                // exactly at the midpoint signum gives 0.
                double s6 = total % 1.0;
                shaped = Math.signum(0.5 - s6);
                break;
            }
            case 6: {
                double s7 = total * 4.0;
                s7 %= 4.0;
                double s8 = 1.0 - Math.abs(s7 - 2.0);
                shaped = 1.0 - s8 * s8;
                break;
            }
            default:
                shaped = Math.sin(total * Math.PI * 2.0);
                break;
        }
        return (float) (vval0 + shaped * dvals[2]);
    }

    /**
     * Produces the name followed by "[0 , value] " for each entry in list order; with no entries
     * it returns just the name.
     */
    public final String describe() {
        String str = this.name;
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            String value = ToStringHelper.logValue(it.next());
            str = new StringBuilder().append(str).append("[0 , ").append(value).append("] ").toString();
        }
        return str;
    }

    @Override
    public final String toString() {
        return describe();
    }

    public abstract void applyTo(View view, float value);
}
