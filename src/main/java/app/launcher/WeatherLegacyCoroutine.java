/*
 * Stores a PreferenceKey for the weather legacy setting in the preference store, packaged as a
 * one-argument suspend lambda. invoke binds the given continuation to a fresh instance and runs
 * its invokeSuspend at once with Unit.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WeatherLegacyCoroutine extends SuspendLambdaBase implements Function1 {
    public final PreferenceStore preferences;

    public WeatherLegacyCoroutine(PreferenceStore preferenceStore, Continuation3 continuation3) {
        super(1, continuation3);
        this.preferences = preferenceStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming result is checked before the preference write.
        ResultChecker.check(obj);
        this.preferences.put(new PreferenceKey("dralalio.launcher.key.WEATHER_ALLOW_LEGACY", 4));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        WeatherLegacyCoroutine coroutine = new WeatherLegacyCoroutine(this.preferences, (Continuation3) obj);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
