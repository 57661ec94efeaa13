/*
 * Mutable holder of keyframe fields whose hash code mixes a subset of them in 31-multiplier steps.
 */
package app.launcher;

import android.graphics.PointF;

public final class KeyframeData {
    public PointF controlPointIn;
    public PointF controlPointOut;
    public int interpolationType;
    public int startFrame;
    public float startProgress;
    public float endProgress;
    public int keyframeIndex;
    public float rotation;
    public float scale;
    public boolean isHold;
    public String easingName;
    public String label;
    public int lastIndex;

    @Override
    public final int hashCode() {
        // Control points, end progress, rotation, the hold flag and last index do not affect the
        // hash.
        int result = easingName.hashCode() * 31;
        int withScale = (int) (HashUtils.mixHash(label, result, 31) + scale) * 31;
        int withIndex = (HashUtils.valueHash(interpolationType) + withScale) * 31 + keyframeIndex;
        // The int bits widen to a long, so for non-negative floats the shift yields 0 and 1.0f
        // adds 0x3F800000 unchanged.
        long progressBits = Float.floatToRawIntBits(startProgress);
        return (withIndex * 31 + (int) (progressBits ^ progressBits >>> 32)) * 31 + startFrame;
    }
}
