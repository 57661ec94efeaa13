package app.launcher;

/** The listener of an audio sink: the playback source that the sink's events wake up. */
public final class AudioSinkHandle {
    /**
     * Fixed for the handle's life, so a new source needs a new handle.
     */
    public final PlaybackSource source;

    public AudioSinkHandle(PlaybackSource source) {
        this.source = source;
    }
}
