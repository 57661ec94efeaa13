package app.launcher;

import android.os.Handler;

/** The player's playback loop; message 2 on output makes it do its next round of work. */
public final class PlaybackHost {
    public final Handler output;

    public PlaybackHost(Handler output) {
        // Messages sent to this handler run on its looper's thread.
        this.output = output;
    }
}
