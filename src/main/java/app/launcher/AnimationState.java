package app.launcher;

/** Whether an animation (the loading one) is on. */
public final class AnimationState {
    public boolean active;
    public boolean running;
}
