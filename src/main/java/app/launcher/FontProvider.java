package app.launcher;

import android.graphics.Typeface;

/** Gives the launcher's font in a weight and style. */
public final class FontProvider {
    public final Typeface base;

    public FontProvider(Typeface base) {
        this.base = base;
    }

    /** The font, medium weight when medium is set. */
    public FontStyle font(boolean medium, boolean forChip) {
        // Medium is rendered as the bold style of the base font; otherwise the base font is
        // returned as it is.
        return new FontStyle(medium ? Typeface.create(base, Typeface.BOLD) : base);
    }
}
