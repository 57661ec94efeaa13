package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioFormat;
import android.media.AudioTrack;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Media3 playback pieces: the transfer tracker's bandwidth samples, the rate-scaled stopwatch, the
 * player events that reach the host and the audio track's stream events that wake the player.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaPlaybackTest {

    private static AbstractTracker tracker() {
        // Empty data-source methods; only the transfer bookkeeping is exercised.
        return new AbstractTracker(true) {
            @Override public long open(DataSpec dataSpec) { return 0; }
            @Override public int read(byte[] buffer, int offset, int length) { return -1; }
            @Override public Uri getUri() { return null; }
            @Override public void close() {}
        };
    }

    @Test
    public void trackerTransfersBecomeBandwidthSamples() {
        AbstractTracker tracker = tracker();
        TransferMeter meter = new TransferMeter();
        tracker.addTransferListener(meter);
        // The listener is added twice, yet only one sample arrives, so a repeated listener is
        // counted once.
        tracker.addTransferListener(meter);
        List<long[]> samples = new ArrayList<>();
        meter.addEventListener(new Handler(Looper.getMainLooper()),
                (elapsedMs, bytes, bitrate) -> samples.add(new long[] {elapsedMs, bytes, bitrate}));

        // 600000 bytes in one second: 4.8 Mbit/s, enough bytes for the estimate to follow.
        tracker.attach(new DataSpec(Uri.parse("http://127.0.0.1/a")));
        // The two reads add up to 600000 bytes for one transfer.
        tracker.addBytes(400_000);
        tracker.addBytes(200_000);
        // The shadow clock gives the transfer exactly 1000 ms of elapsed time.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        tracker.stopTracking();
        // A transfer flagged as not using the full network speed is not measured.
        tracker.attach(new DataSpec.Builder().setUri("http://127.0.0.1/b")
                .setFlags(DataSpec.FLAG_MIGHT_NOT_USE_FULL_NETWORK_SPEED).build());
        tracker.addBytes(1_000);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        tracker.stopTracking();
        // Listener events are posted through the main-looper handler and appear only after idling.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, samples.size());
        assertEquals(1000L, samples.get(0)[0]);
        assertEquals(600_000L, samples.get(0)[1]);
        // 600000 bytes × 8 bits / 1 s = 4800000 bit/s.
        assertEquals(4_800_000L, samples.get(0)[2]);
        assertEquals(4_800_000L, meter.getBitrateEstimate());
        // Both transfers have ended, so none is open.
        assertEquals(0, meter.activeTransfers);
    }

    @Test
    public void stopwatchCountsAtItsRate() {
        ScalableStopwatch watch = new ScalableStopwatch(null);
        watch.start();
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
        // 1000 ms at rate 1 reads 1000000.
        assertEquals(1_000_000L, watch.getElapsedMillis());

        // Time already counted keeps the old rate; from now on it runs twice as fast.
        watch.setRate(new Token(2f));
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        // 1000 ms at rate 1 plus 500 ms at rate 2 is 2000 ms, read as 2000000.
        assertEquals(2_000_000L, watch.getElapsedMillis());
    }

    @Test
    public void playerStateAndErrorsReachTheHost() {
        PlayerHost host = new PlayerHost();
        PlayerEventAdapter adapter = new PlayerEventAdapter(host);
        adapter.onPlaybackStateChanged(Player.STATE_READY);
        // State changes are posted to the main looper, so it is idled before reading the sink.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PlayerState.READY, host.sink.getValue());

        // A failed network connection is the shared error; any other error is handed on as it is.
        adapter.onPlayerError(ExoPlaybackException.createForSource(new IOException(),
                PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ErrorCodes.DEFAULT, host.sink.getValue());
        ExoPlaybackException failure = ExoPlaybackException.createForSource(new IOException(),
                PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND);
        adapter.onPlayerError(failure);
        shadowOf(Looper.getMainLooper()).idle();
        // Any other error reaches the host wrapped in PlaybackError, holding the same exception
        // instance.
        assertSame(failure, ((PlaybackError) host.sink.getValue()).error);
    }

    private static AudioTrack track() {
        // 16-bit stereo PCM at 48 kHz with an 8192-byte buffer. Each call builds a new track, so
        // it differs from the session's.
        return new AudioTrack.Builder()
                .setAudioFormat(new AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .setSampleRate(48_000).setChannelMask(AudioFormat.CHANNEL_OUT_STEREO).build())
                .setBufferSizeInBytes(8_192)
                .build();
    }

    @Test
    public void streamEventsOfThePlayingTrackWakeThePlayer() {
        Handler output = new Handler(Looper.getMainLooper());
        PlaybackSource renderer = new PlaybackSource();
        renderer.controller = new PlaybackController(new PlaybackHost(output));
        AudioSession session = new AudioSession();
        session.track = track();
        session.handle = new AudioSinkHandle(renderer);
        AudioStreamCallback callback = new AudioStreamCallback(new AudioSessionHolder(session));

        // Message 2 is posted only for the session's own track and only while the session is
        // active.
        callback.onDataRequest(session.track, 512);
        assertFalse("not playing", output.hasMessages(2));
        session.active = true;
        callback.onDataRequest(track(), 512);
        assertFalse("another track", output.hasMessages(2));
        callback.onDataRequest(session.track, 512);
        assertTrue(output.hasMessages(2));
        // Cleared so that the teardown check cannot pass on the earlier message.
        output.removeMessages(2);
        callback.onTearDown(session.track);
        assertTrue(output.hasMessages(2));
    }

    @Test
    public void codecFactoryMakesAStartedAsynchronousAdapter() throws Exception {
        // The shadow decoder has 1024-byte buffers and copies its input to its output.
        ShadowMediaCodec.addDecoder("test.aac",
                new ShadowMediaCodec.CodecConfig(1024, 1024, (in, out) -> out.put(in)));
        MediaCodecInfo info = MediaCodecInfo.newInstance("test.aac", MimeTypes.AUDIO_AAC,
                MimeTypes.AUDIO_AAC, null, false, false, false, false, false);
        MediaCodecAdapter adapter = new MediaCodecFactory(C.TRACK_TYPE_AUDIO).createAdapter(
                MediaCodecAdapter.Configuration.createForAudioDecoding(info,
                        MediaFormat.createAudioFormat(MimeTypes.AUDIO_AAC, 44_100, 2),
                        new Format.Builder().setSampleMimeType(MimeTypes.AUDIO_AAC).build(), null));
        assertEquals("AsynchronousMediaCodecAdapter", adapter.getClass().getSimpleName());
        // The started codec hands its input buffers to the adapter on the adapter's callback thread.
        int index = adapter.dequeueInputBufferIndex();
        // The buffers arrive on the adapter's callback thread, so this polls for up to 200 × 10 ms
        // = 2 s.
        for (int i = 0; i < 200 && index < 0; i++) {
            Thread.sleep(10);
            index = adapter.dequeueInputBufferIndex();
        }
        // The capacity matches the shadow codec's 1024-byte input buffer.
        assertEquals(1024, adapter.getInputBuffer(index).capacity());
        adapter.release();
    }
}
