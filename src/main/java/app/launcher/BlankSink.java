package app.launcher;

import okio.ForwardingSink;
import okio.Okio;

/** A sink that discards everything written to it. */
public final class BlankSink extends ForwardingSink {
    public BlankSink() {
        // Okio's blackhole sink accepts every write and drops it.
        super(Okio.blackhole());
    }
}
