/*
 * Computes an alpha for a time: zero before startTime, then a fade up to at most 0.5 over
 * fadeDuration, then after holdEndTime a rise from 1 - endAlpha to 1 over duration.
 */
package app.launcher;

import androidx.core.math.MathUtils;

public final class FadeInterpolator {
    public int duration;
    public long holdEndTime;
    public long holdStartTime;
    public float startAlpha;
    public long startTime;
    public int fadeDuration;
    public int delay;
    public float endAlpha;
    public float endValue;

    public final float alphaAt(long elapsedMs) {
        long start = this.startTime;
        if (elapsedMs < start) {
            return 0.0f;
        }
        long holdEnd = this.holdEndTime;
        // A negative holdEndTime keeps the first phase indefinitely.
        if (holdEnd < 0 || elapsedMs < holdEnd) {
            return MathUtils.clamp(((float) (elapsedMs - start)) / this.fadeDuration, 0.0f, 1.0f) * 0.5f;
        }
        // Example: endAlpha 0.6, duration 100, 50 ms past holdEndTime gives 0.5 × 0.6 + 0.4 = 0.7.
        return (MathUtils.clamp(((float) (elapsedMs - holdEnd)) / this.duration, 0.0f, 1.0f) * this.endAlpha) + (1.0f - this.endAlpha);
    }
}
