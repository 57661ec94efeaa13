package app.launcher;

import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;

/** A trim-path item: start and end in percent, offset in degrees. */
public final class TrimPathItem {
    public boolean hidden;
    public FloatKeyframeAnimation start;
    public FloatKeyframeAnimation end;
    public FloatKeyframeAnimation offset;
}
