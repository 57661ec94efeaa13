/*
 * Passes stream events from an AudioTrack on to playback: both a data request and a teardown post
 * empty message 2 to the playback host's output. Events are acted on only when they come from the
 * track the owning session currently holds, the session is active, and its sink handle's source
 * has a controller. Both callbacks run the same checks and send the same message.
 */
package app.launcher;

import android.media.AudioTrack;

public final class AudioStreamCallback extends AudioTrack.StreamEventCallback {
    public final AudioSessionHolder owner;

    public AudioStreamCallback(AudioSessionHolder audioSessionHolder) {
        this.owner = audioSessionHolder;
    }

    @Override // android.media.AudioTrack.StreamEventCallback
    public final void onDataRequest(AudioTrack audioTrack, int sizeInFrames) {
        AudioSinkHandle sessionHandle;
        PlaybackController playbackController;
        // Only events of the session's current track are handled
        if (audioTrack.equals(this.owner.session.track)) {
            AudioSession session = this.owner.session;
            // The checks run left to right, so the source is read only after the handle is known
            // to be non-null. If any check fails, the event is dropped.
            if ((sessionHandle = session.handle) == null || !session.active || (playbackController = sessionHandle.source.controller) == null) {
                return;
            }
            PlaybackHost playbackHost = playbackController.host;
            playbackHost.output.sendEmptyMessage(2);
        }
    }

    @Override // android.media.AudioTrack.StreamEventCallback
    public final void onTearDown(AudioTrack audioTrack) {
        AudioSinkHandle sessionHandle;
        PlaybackController playbackController;
        // Only events of the session's current track are handled
        if (audioTrack.equals(this.owner.session.track)) {
            AudioSession session = this.owner.session;
            if ((sessionHandle = session.handle) == null || !session.active || (playbackController = sessionHandle.source.controller) == null) {
                return;
            }
            PlaybackHost playbackHost = playbackController.host;
            // Teardown sends the same message as a data request, so the receiver cannot tell the
            // two events apart by message code.
            playbackHost.output.sendEmptyMessage(2);
        }
    }
}
