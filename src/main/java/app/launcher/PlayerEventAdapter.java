package app.launcher;

import androidx.lifecycle.MutableLiveData;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Player.PositionInfo;
import androidx.media3.common.Timeline;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.ExoPlaybackException;

import java.util.List;

/**
 * Turns player callbacks into values posted to the owner's shared sink LiveData, so observers see
 * a few coarse states instead of raw player events. Only two callbacks act: reaching the ready
 * state posts PlayerState.READY, and a player error posts either a PlaybackError that wraps it or
 * ErrorCodes.DEFAULT. Every other override is empty and exists only to satisfy ConsumerTarget, so
 * those events never reach the sink. Because postValue hands values to the main thread, several
 * posts made before dispatch can collapse into the last one.
 */
public final class PlayerEventAdapter implements ConsumerTarget {
    /**
     * The sink belongs to the owner and is shared with whatever observes it; this adapter only
     * writes to it.
     */
    public final PlayerHost owner;

    public PlayerEventAdapter(PlayerHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributes newAudioAttributes) {
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        // Only the ready state posts READY. Every other playback state is ignored.
        if (playbackState == Player.STATE_READY) {
            // postValue is safe from a player thread, but a READY followed quickly by an error may
            // show only the error to observers.
            owner.sink.postValue(PlayerState.READY);
        }
    }

    @Override
    public final void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
    }

    @Override
    public final void onPlaybackSession(MediaItem newPlaybackSession, int reason) {
    }

    @Override
    public final void onTimelineChanged(Timeline timeline) {
    }

    @Override
    public final void onTracksChanged(Tracks trackSet) {
    }

    @Override
    public final void onMetadataChanged(Metadata mediaMetadata) {
    }

    @Override
    public final void onShuffleModeChanged(int shuffleModeEnabled) {
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public final void onIndexChanged(int currentIndex) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onPositionDiscontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
    }

    @Override
    public final void onSeekProcessed() {
    }

    @Override
    public final void onSkipSilenceChanged(boolean skipSilenceEnabled) {
    }

    @Override
    public final void onAvailableCommandsChanged(Token availableCommands) {
    }

    @Override
    public final void onCuesChanged(List list) {
    }

    /**
     * Errors arriving through this callback post nothing; only onPlayerError reports errors to the
     * sink.
     */
    @Override
    public final void onErrorNotified(ExoPlaybackException error) {
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
    }

    @Override
    public final void onPlayerError(ExoPlaybackException error) {
        MutableLiveData<Object> sink = owner.sink;
        // For example, a connection timeout yields ErrorCodes.DEFAULT, while any other code posts
        // a PlaybackError carrying the original exception.
        int errorCode = error.errorCode;
        // A failed or timed-out network connection is reported as the shared default error.
        sink.postValue(errorCode != PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED
                && errorCode != PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT ? new PlaybackError(error)
                : ErrorCodes.DEFAULT);
    }

    @Override
    public final void onVideoCleared() {
    }

    @Override
    public final void onDeviceInfo(DeviceInfo deviceInfo) {
    }

    @Override
    public final void onDeviceInfoChanged() {
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public final void onSizeChanged(int width, int height) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
    }
}
