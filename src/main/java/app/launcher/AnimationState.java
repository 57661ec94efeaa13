package app.launcher;

/** Whether an animation (the loading one) is on. */
public final class AnimationState implements ClickSource {
    public boolean active;
    public boolean running;
    /** The anycons customization this state belongs to, when it is one. */
    public AppServices customization;

    /**
     * Leaves customization null, for a state that belongs to no customization.
     */
    public AnimationState() {
    }

    public AnimationState(AppServices customization) {
        this.customization = customization;
    }
}
