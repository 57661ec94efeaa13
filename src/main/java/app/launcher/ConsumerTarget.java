package app.launcher;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.ExoPlaybackException;

import java.util.List;

/** Told of a player's changes: its state, position, tracks, output and errors. */
public interface ConsumerTarget {
    void onAudioAttributesChanged(AudioAttributes newAudioAttributes);

    void onPlaybackStateChanged(int playbackState);

    /**
     * The reason comes first, the reverse of media3's Player.Listener parameter order.
     */
    void onPlayWhenReadyChanged(int reason, boolean playWhenReady);

    void onPlaybackSession(MediaItem newPlaybackSession, int reason);

    void onTimelineChanged(Timeline timeline);

    void onTracksChanged(Tracks trackSet);

    void onMetadataChanged(Metadata mediaMetadata);

    /**
     * Shuffle mode arrives as an int, not as the boolean media3 uses.
     */
    void onShuffleModeChanged(int shuffleModeEnabled);

    void onLoadingChanged(boolean isLoading);

    void onPlaybackParametersChanged(PlaybackParameters playbackParameters);

    void onIndexChanged(int currentIndex);

    void onRenderedFirstFrame();

    void onPositionDiscontinuity(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition);

    void onSeekProcessed();

    void onSkipSilenceChanged(boolean skipSilenceEnabled);

    void onAvailableCommandsChanged(Token availableCommands);

    /**
     * A raw list, so its element type is unchecked and implementers must cast each entry.
     */
    void onCuesChanged(List list);

    void onErrorNotified(ExoPlaybackException error);

    void onIsPlayingChanged(boolean isPlaying);

    void onPlayerError(ExoPlaybackException error);

    void onVideoCleared();

    void onDeviceInfo(DeviceInfo deviceInfo);

    void onDeviceInfoChanged();

    void onRepeatModeChanged(int repeatMode);

    /**
     * The size comes as two ints; onVideoSizeChanged carries the full VideoSize.
     */
    void onSizeChanged(int width, int height);

    void onVideoSizeChanged(VideoSize videoSize);

    /**
     * Volume and mute state arrive in one call, so both are always current together.
     */
    void onDeviceVolumeChanged(int volume, boolean muted);
}
