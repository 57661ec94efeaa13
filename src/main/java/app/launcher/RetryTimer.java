package app.launcher;

import android.os.Handler;
import android.os.Looper;

/** Calls the host back once after the given delay in milliseconds. */
public final class RetryTimer {
    public final TriggerState state;
    public final TimerHost host;
    public final int kind;
    /**
     * Bound to the main looper, so onTimer runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RetryTimer(TriggerState state, TimerHost host, int kind) {
        this.state = state;
        this.host = host;
        this.kind = kind;
    }

    public void schedule(long delayMillis) {
        // Drops any earlier pending call, so only the latest schedule fires.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(host::onTimer, delayMillis);
    }
}
