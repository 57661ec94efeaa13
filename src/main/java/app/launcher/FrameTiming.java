package app.launcher;

/** When an effect is played against the animation frames. */
public enum FrameTiming {
    /**
     * The enum's only constant, so every effect shares this timing.
     */
    TICK
}
