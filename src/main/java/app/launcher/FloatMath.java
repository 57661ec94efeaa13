package app.launcher;

public final class FloatMath {
    /**
     * Adds the squared difference of a predicted/expected pair to the running error.
     */
    public static float accumulate(float predicted, float expected, float difference, float error) {
        // Only difference is read; e.g. error 0.5 and difference 2 give 4.5.
        return error + difference * difference;
    }
}
