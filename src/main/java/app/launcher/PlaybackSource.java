package app.launcher;

/** A renderer of the player; controller is set while the player may be woken up for it. */
public final class PlaybackSource {
    /**
     * Null means the player is not to be woken for this renderer.
     */
    public PlaybackController controller;
}
