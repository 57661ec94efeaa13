package app.launcher;

import androidx.media3.exoplayer.dash.DashManifestStaleException;

/** A loader together with the fatal manifest error it last stored. */
public final class RequestHolder {
    /**
     * Both fields are mutable and stay null until set.
     */
    public Sink wrapper;
    public DashManifestStaleException target;
}
