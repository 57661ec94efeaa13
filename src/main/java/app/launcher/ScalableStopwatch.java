package app.launcher;

import android.os.SystemClock;

import androidx.media3.common.util.Util;

public final class ScalableStopwatch implements Stopwatch {
    public long baseMillis;
    // Set once start() has been called.
    public boolean started;
    public Token rate;
    public long startedAt;
    public final Owner owner;

    public ScalableStopwatch(Owner owner) {
        this.owner = owner;
        this.rate = Token.DEFAULT;
    }

    @Override
    public final long getElapsedMillis() {
        long millis = this.baseMillis;
        // started is true while the watch is running, so time since startedAt is added only then.
        if (started) {
            long elapsed = SystemClock.elapsedRealtime() - this.startedAt;
            Token token = this.rate;
            // A rate of 1.0 takes the msToUs path; any other rate scales the elapsed time by the
            // multiplier.
            millis += token.rate == 1.0f ? Util.msToUs(elapsed) : elapsed * token.multiplier;
        }
        return millis;
    }

    @Override
    public final Token getRate() {
        return this.rate;
    }

    @Override
    public final boolean isPaused() {
        // Always false, whatever the field holds.
        return false;
    }

    public final void setBaseMillis(long millis) {
        this.baseMillis = millis;
        if (started) {
            this.startedAt = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public final void setRate(Token token) {
        // Folds the time already counted at the old rate into baseMillis first, so the new rate
        // applies only from now on.
        if (started) {
            setBaseMillis(getElapsedMillis());
        }
        this.rate = token;
    }

    public final void start() {
        // Calling start a second time leaves startedAt as it was.
        if (!started) {
            this.startedAt = SystemClock.elapsedRealtime();
            started = true;
        }
    }
}
