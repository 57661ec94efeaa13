package app.launcher;

import androidx.core.graphics.ColorUtils;

/** Adjusts colours to stand out against a background. */
public final class ContrastHelper {
    /**
     * The colour, darkened (or lightened when darken is false) step by step until its contrast
     * against background reaches minContrast.
     */
    public static int ensureContrast(int color, int background, boolean darken, double minContrast) {
        // Alpha is forced to 255, so the result is always opaque.
        int opaque = ColorUtils.setAlphaComponent(color, 255);
        float[] hsl = new float[3];
        ColorUtils.colorToHSL(opaque, hsl);
        // calculateContrast throws unless the background is opaque.
        while (ColorUtils.calculateContrast(opaque, background) < minContrast
                && (darken ? hsl[2] > 0f : hsl[2] < 1f)) {
            // Steps of 0.05 in lightness, so at most about 20 steps before stopping at black or
            // white.
            hsl[2] = Math.max(0f, Math.min(1f, hsl[2] + (darken ? -0.05f : 0.05f)));
            opaque = ColorUtils.HSLToColor(hsl);
        }
        return opaque;
    }
}
