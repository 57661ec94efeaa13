package app.launcher;

import android.media.AudioAttributes;

/** API 32 audio attribute setters. */
public final class SpatializationCompat {
    /**
     * Call only on API 32 or newer; earlier builders lack this setter.
     */
    public static void setSpatializationBehavior(AudioAttributes.Builder builder, int behavior) {
        builder.setSpatializationBehavior(behavior);
    }
}
