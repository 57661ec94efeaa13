package app.launcher;

/**
 * Dialog content playing the animation resource animationRes.
 */
public final class AnimationContent {
    /**
     * A resource id for the animation to play; mode sets how it plays.
     */
    public final int animationRes;
    public final AnimationMode mode;
    public final boolean masked;
    public final boolean option;

    public AnimationContent(int animationRes, AnimationMode mode, boolean masked, boolean option) {
        this.animationRes = animationRes;
        this.mode = mode;
        this.masked = masked;
        this.option = option;
    }
}
