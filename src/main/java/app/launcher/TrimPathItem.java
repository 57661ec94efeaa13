package app.launcher;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;

import java.util.List;

/**
 * A trim-path item: start and end in percent, offset in degrees; mode 1 trims merged paths
 * together, 2 each path on its own.
 */
public final class TrimPathItem implements Content {
    public String name;
    public int mode;
    public boolean hidden;
    public FloatKeyframeAnimation start;
    public FloatKeyframeAnimation end;
    public FloatKeyframeAnimation offset;

    /** The listener hears each change of start, end or offset. */
    public void attach(BaseKeyframeAnimation.AnimationListener listener) {
        // start, end and offset must all be set first, because a null one throws here.
        start.addUpdateListener(listener);
        end.addUpdateListener(listener);
        offset.addUpdateListener(listener);
    }

    @Override
    public String getName() {
        // This is null until name is assigned.
        return name;
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // A trim path takes nothing from the contents around it.
    }
}
