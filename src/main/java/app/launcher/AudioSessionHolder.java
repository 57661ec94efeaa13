package app.launcher;

/** The audio output whose track's stream events AudioStreamCallback forwards. */
public final class AudioSessionHolder {
    public final AudioSession session;

    public AudioSessionHolder(AudioSession session) {
        // The session is fixed here, but its fields stay mutable, so forwarded events see its
        // current track.
        this.session = session;
    }
}
