package app.launcher;

import android.media.AudioTrack;

/** An audio output's current track, the listener of its sink and whether it is playing. */
public final class AudioSession {
    /**
     * Plain, unsynchronized fields, so a change made on another thread needs outside ordering.
     */
    public AudioTrack track;
    public AudioSinkHandle handle;
    public boolean active;
}
