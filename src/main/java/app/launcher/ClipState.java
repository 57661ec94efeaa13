package app.launcher;

import android.graphics.RectF;

/** The rect that cut-out drawables leave undrawn; empty draws all. */
public final class ClipState {
    /**
     * Static and mutable, so every user shares and changes this one rect.
     */
    public static final RectF clipRect = new RectF();
}
