package app.launcher;

import android.os.VibrationEffect;

/**
 * A haptic composition being built (API 30+): each keyframe is a composition primitive played at
 * a scale after a delay in milliseconds.
 */
public final class AnimationConfig {
    public final VibrationEffect.Composition composition = VibrationEffect.startComposition();

    public final void setKeyframe(float scale, int primitive, int delay) {
        // Note the order: addPrimitive takes primitive, scale, delay, unlike setKeyframe's
        // parameters.
        this.composition.addPrimitive(primitive, scale, delay);
    }
}
