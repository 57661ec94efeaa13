package androidx.window.extensions.layout;

import android.graphics.Rect;

/**
 * Stand-in for the window extensions that a foldable device provides (androidx.window.extensions,
 * a library of the device, not served): a feature of the display, at its bounds in the window.
 */
public interface DisplayFeature {
    Rect getBounds();
}
