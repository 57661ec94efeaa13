package app.launcher;

import android.os.HandlerThread;

/** Makes a codec adapter's thread for a track type: index 0 the callback thread, 1 the queueing thread. */
public final class HandlerThreadFactory implements Supplier {
    private final int trackType;
    private final int index;

    public HandlerThreadFactory(int trackType, int index) {
        this.trackType = trackType;
        this.index = index;
    }

    @Override
    public Object get() {
        // Each call returns a new thread that has not been started; index 0 gets the callback name
        // and any other index gets the queueing name.
        return new HandlerThread((index == 0 ? "ExoPlayer:MediaCodecAsyncAdapter:" : "ExoPlayer:MediaCodecQueueingThread:")
                + androidx.media3.common.util.Util.getTrackTypeString(trackType));
    }
}
