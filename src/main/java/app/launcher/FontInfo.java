package app.launcher;

import android.graphics.Typeface;

/** A text view's font that loads asynchronously: pending until it arrives, then its typeface. */
public final class FontInfo {
    public boolean pending;
    /**
     * Read this only once pending is false; until then it may be null.
     */
    public Typeface resolvedTypeface;
    public int weight;
}
