package androidx.window.sidecar;

import android.graphics.Rect;

/**
 * Stand-in for the sidecar interface that older foldable devices provide (androidx.window.sidecar,
 * a library of the device, not served): a display feature at its rect in the window.
 */
public final class SidecarDisplayFeature {
    private Rect rect = new Rect();

    public Rect getRect() {
        return rect;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }
}
