package app.launcher;

public final class JobUtils {
    public static int roundToInt(float value) {
        // Rounds half up: 2.5 gives 3, -2.5 gives -2, and NaN gives 0.
        return Math.round(value);
    }
}
