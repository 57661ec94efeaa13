package app.launcher;

import android.media.AudioAttributes;

/** API 29 audio attribute setters. */
public final class AudioAttributesCompat {
    /**
     * Sets the allowed capture policy, which the Builder offers from API 29 on.
     */
    public static void setUsage(AudioAttributes.Builder builder, int allowedCapturePolicy) {
        builder.setAllowedCapturePolicy(allowedCapturePolicy);
    }
}
