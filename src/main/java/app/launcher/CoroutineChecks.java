package app.launcher;

/** Runs on each new shell. */
public final class CoroutineChecks {
    /** The float rounded to the nearest int, as Kotlin's roundToInt. */
    public static int roundToInt(float value) {
        // Throws for NaN, as Kotlin's roundToInt does; values beyond the int range clamp to it.
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** Cancels the scope's job with the given cause; a scope that never started has nothing to cancel. */
    public static void cancel(ContactsSource scope, java.util.concurrent.CancellationException cause) {
        if (scope != null) kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }
}
