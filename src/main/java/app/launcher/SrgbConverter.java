/*
 * Converts one colour channel between linear light and sRGB encoding using the piecewise sRGB
 * transfer curve.
 */
package app.launcher;

public final class SrgbConverter {

    public static final double linearToSrgb(SrgbConverter $this, double c) {
        // The exponent 0.41666… is 1/2.4, the inverse of the decoding power.
        return c >= 0.0031308d
                ? (1.055d * Math.pow(c, 0.4166666666666667d)) - 0.055d
                : c * 12.92d;
    }

    public static double srgbToLinear(double c) {
        return c >= 0.04045d
                ? Math.pow((c + 0.055d) / 1.055d, 2.4d)
                : c / 12.92d;
    }
}
