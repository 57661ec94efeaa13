package app.launcher;

/**
 * String and number helpers.
 */
public final class MathHelpers {
    public static String concat(String... parts) {
        return String.join("", parts);
    }

    public static float interpolate(float to, float from, float fraction, float start) {
        // Example: to 10, from 2, fraction 0.5, start 2 gives (10 - 2) * 0.5 + 2 = 6.
        return (to - from) * fraction + start;
    }
}
