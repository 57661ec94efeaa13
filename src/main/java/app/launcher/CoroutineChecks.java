package app.launcher;

/** Runs on each new shell. */
public final class CoroutineChecks {
    /** The float rounded to the nearest int, as Kotlin's roundToInt. */
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
