/*
 * Static helper that forwards a usage value to an AudioAttributes.Builder that the caller
 * supplies.
 */
package app.launcher;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper {
    public static void setUsage(AudioAttributes.Builder builder, int i) {
        builder.setUsage(i);
    }
}
