package app.launcher;

import android.view.ViewOverlay;

/**
 * Holds the overlay of a content view.
 */
public final class OverlayHolder {
    /**
     * Stays null until a caller assigns it, so readers must check for null.
     */
    public ViewOverlay overlay;
}
