/*
 * Controls the launcher's haptic feedback. At construction it obtains the device vibrator, records
 * which composition primitives it supports, and sets two flags: an app preference and a system
 * vibration setting. Feedback plays only when both flags are true. Change listeners for the
 * preference and for two system settings are registered only when a vibrator with hardware exists.
 * onSharedPreferenceChanged refreshes the preference flag. Each feedback method checks isEnabled
 * first, then chooses a haptic constant or a raw vibration by SDK level.
 */
package app.launcher;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect.Composition;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.provider.Settings;
import android.view.HapticFeedbackConstants;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class HomeScreenController implements SharedPreferences.OnSharedPreferenceChangeListener, HomeScreenHost {
    public final Vibrator vibrator;
    public final SharedPreferences preferences;
    public final Handler handler;
    public final Set<Integer> supportedEffects;
    public boolean hapticAllowed;
    public boolean systemVibrationEnabled;

    public HomeScreenController(final Context appContext, final SharedPreferences sharedPreferences) {
        preferences = sharedPreferences;
        handler = new Handler(Looper.getMainLooper());
        // When isAtLeastSnowCone holds, the vibrator is the VibratorManager default, and a missing
        // manager leaves vibrator null.
        if (SdkVersions.isAtLeastSnowCone) {
            final var vibratorManager = (VibratorManager) SystemServices.get(appContext, VibratorManager.class);
            vibrator = vibratorManager != null ? vibratorManager.getDefaultVibrator() : null;
        } else {
            vibrator = (Vibrator) SystemServices.get(appContext, Vibrator.class);
        }

        // Without a vibrator, or when isAtLeastR is false, the FeedbackDefaults set is used and
        // nothing is probed.
        if (vibrator == null || !SdkVersions.isAtLeastR) {
            supportedEffects = FeedbackDefaults.supportedEffects;
        } else {
            final int[] primitives;
            if (SdkVersions.isAtLeastSnowCone) {
                // This probe list adds THUD, SPIN and LOW_TICK to the five primitives tried on the
                // older branch.
                primitives = new int[]{Composition.PRIMITIVE_CLICK, Composition.PRIMITIVE_THUD,
                        Composition.PRIMITIVE_SPIN, Composition.PRIMITIVE_QUICK_RISE, Composition.PRIMITIVE_SLOW_RISE,
                        Composition.PRIMITIVE_QUICK_FALL, Composition.PRIMITIVE_TICK, Composition.PRIMITIVE_LOW_TICK};
            } else {
                primitives = new int[]{Composition.PRIMITIVE_CLICK, Composition.PRIMITIVE_QUICK_RISE,
                        Composition.PRIMITIVE_SLOW_RISE, Composition.PRIMITIVE_QUICK_FALL, Composition.PRIMITIVE_TICK};
            }
            // Keep only the composition primitives this vibrator supports
            final boolean[] supported = vibrator.arePrimitivesSupported(primitives);
            // supported[i] matches primitives[i] by index, and LinkedHashSet keeps probe order. If
            // only CLICK and TICK report true, the set is {CLICK, TICK}.
            final Set<Integer> effects = new LinkedHashSet<>();
            for (int i = 0; i < primitives.length; i++) {
                if (supported[i]) {
                    effects.add(primitives[i]);
                }
            }
            supportedEffects = effects;
        }

        if (vibrator != null && vibrator.hasVibrator()) {
            // An unset preference counts as allowed.
            hapticAllowed = preferences.getBoolean("dralalio.launcher.key.ALLOW_HAPTIC_FEEDBACK", true);
            final var contentResolver = appContext.getContentResolver();
            systemVibrationEnabled = readSystemVibrateSetting(contentResolver);

            // Listeners are registered only on this branch, so without vibrator hardware the flags
            // set below never change.
            preferences.registerOnSharedPreferenceChangeListener(this);
            final var observer = new SettingsObserver(this, contentResolver, handler);
            contentResolver.registerContentObserver(Settings.System.getUriFor("vibrate_on"), false, observer);
            contentResolver.registerContentObserver(Settings.System.getUriFor("haptic_feedback_enabled"), false, observer);
        } else {
            // Both false makes isEnabled false for the life of this controller.
            hapticAllowed = false;
            systemVibrationEnabled = false;
        }
    }

    /**
     * Reads "vibrate_on" first and consults "haptic_feedback_enabled" only if that setting is
     * missing. Any value other than 1 means off, so vibrate_on=0 returns false whatever the haptic
     * setting says. When both settings are missing, the result is true.
     */
    public static boolean readSystemVibrateSetting(
            final ContentResolver contentResolver
    ) {
        Boolean enabled = null;
        try {
            enabled = Settings.System.getInt(contentResolver, "vibrate_on") == 1;
        } catch (Settings.SettingNotFoundException ignored) {
        }

        if (enabled != null) {
            return enabled;
        }

        try {
            enabled = Settings.System.getInt(contentResolver, "haptic_feedback_enabled") == 1;
        } catch (Settings.SettingNotFoundException ignored) {
        }

        return enabled != null ? enabled : true;
    }

    public boolean performVirtualKeyFeedback(final View target) {
        if (!isEnabled()) {
            return false;
        } else {
            // Returns whatever the view reports from performing the tick.
            return target.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
        }
    }

    public void withVibrator(final EffectCallback effectCallback) {
        if (vibrator == null) {
            // With no vibrator, the callback is handed off with FeedbackMode.UNAVAILABLE instead.
            DialogHelper.createQueryFlow(effectCallback, FeedbackMode.UNAVAILABLE);
        } else {
            ((PreferenceFlowHost) effectCallback).startCollecting(new AnimatorCallback(7, vibrator));
        }
    }

    /**
     * Unlike performVirtualKeyFeedback, this returns true whenever feedback is enabled and a
     * vibrator exists, ignoring the view's own result.
     */
    public boolean performClickFeedback(final View target) {
        if (!isEnabled()) {
            return false;
        }

        final var vibrator = this.vibrator;
        if (vibrator == null) {
            return false;
        }

        // R and later use CONFIRM, Marshmallow through Q use CONTEXT_CLICK, and older levels
        // vibrate for 30 ms directly.
        if (SdkVersions.isAtLeastR) {
            target.performHapticFeedback(HapticFeedbackConstants.CONFIRM);
        } else if (SdkVersions.isAtLeastMarshmallow) {
            target.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK);
        } else {
            vibrator.vibrate(30L);
        }
        return true;
    }

    public boolean isEnabled() {
        return hapticAllowed && systemVibrationEnabled;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Other keys are ignored. The value is re-read from the stored preferences, not from the
        // argument.
        if (Intrinsics.areEqual(key, "dralalio.launcher.key.ALLOW_HAPTIC_FEEDBACK")) {
            hapticAllowed = preferences.getBoolean("dralalio.launcher.key.ALLOW_HAPTIC_FEEDBACK", true);
        }
    }

    public final EffectPlayer createEffectPlayer(final FrameTiming frameTiming, DatabaseMigration databaseMigration) {
        // The vibrator passed along may be null when the device has none.
        return new EffectPlayer(this, vibrator, frameTiming, databaseMigration);
    }
}
