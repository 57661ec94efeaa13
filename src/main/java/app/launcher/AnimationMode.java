package app.launcher;

/**
 * How a dialog's animation plays.
 */
public enum AnimationMode {
    /**
     * The only mode, so a switch over this enum has one case.
     */
    DEFAULT
}
