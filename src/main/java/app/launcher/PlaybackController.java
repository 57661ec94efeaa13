package app.launcher;

/** Wakes the player's playback loop up when a renderer asks for it. */
public final class PlaybackController {
    public final PlaybackHost host;

    public PlaybackController(PlaybackHost host) {
        // The host is kept so that a renderer's request can reach the playback loop.
        this.host = host;
    }
}
