package app.launcher;

import android.media.MediaCodec;

/** Encryption info of a sample, as the platform codec takes it. */
public final class CryptoInfo {
    /**
     * Allocated eagerly with each instance; the final field never points elsewhere.
     */
    public final MediaCodec.CryptoInfo frameworkCryptoInfo = new MediaCodec.CryptoInfo();
}
