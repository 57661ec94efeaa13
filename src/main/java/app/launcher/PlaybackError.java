package app.launcher;

import androidx.media3.exoplayer.ExoPlaybackException;

/** A player's error other than a failed network connection. */
public final class PlaybackError {
    public final ExoPlaybackException error;

    public PlaybackError(ExoPlaybackException error) {
        // There is no equals override, so two wrappers of the same error are distinct.
        this.error = error;
    }
}
