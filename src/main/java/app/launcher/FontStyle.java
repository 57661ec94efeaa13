package app.launcher;

import android.graphics.Typeface;

/** One weight and style of a font. */
public final class FontStyle {
    public final Typeface loadIcon;

    public FontStyle(Typeface typeface) {
        this.loadIcon = typeface;
    }
}
