package app.launcher;

import android.graphics.Typeface;

/** One weight and style of a font. */
public final class FontStyle {
    /**
     * Held as given; FontProvider passes a bold face for medium.
     */
    public final Typeface typeface;

    public FontStyle(Typeface typeface) {
        this.typeface = typeface;
    }
}
