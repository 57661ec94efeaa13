package app.launcher;

import android.view.animation.DecelerateInterpolator;

import dralalio.launcher.ui.RubberBandLayout;

/**
 * Takes the scroll that a horizontal list could not use and drags the RubberBandLayout with it,
 * damped; a scroll back first takes the stretch away, and settle() springs the layout back.
 */
public final class DraggableScrollController {
    public final RubberBandLayout layout;

    public DraggableScrollController(RubberBandLayout layout) {
        this.layout = layout;
    }

    /** Uses dx to undo a stretch first and returns what is left for the list. */
    public int scrollBy(int dx) {
        float stretch = layout.getTranslationX();
        // Nothing to undo without a stretch, or when dx runs the same way the stretch was pulled.
        if (stretch == 0.0f || dx == 0 || Math.signum(stretch) != Math.signum(dx)) {
            return dx;
        }
        float undo = Math.signum(dx) * Math.min(Math.abs(stretch), Math.abs(dx) * 0.5f);
        layout.animate().cancel();
        layout.setTranslationX(stretch - undo);
        // Each pixel of stretch uses two of dx. Example: stretch 30 and dx 20 undo 10 and return
        // 0, while stretch 10 and dx 40 undo 10 and return 20.
        return dx - Math.round(undo * 2.0f);
    }

    /** Drags the layout away from the edge by half the unused scroll, up to a quarter of its width. */
    public void overscroll(int unused) {
        if (unused == 0) {
            return;
        }
        float max = layout.getWidth() * 0.25f;
        layout.animate().cancel();
        // Example: a width of 400 caps the stretch at ±100, and unused -60 moves it 30 to the
        // right.
        layout.setTranslationX(Math.max(-max, Math.min(max, layout.getTranslationX() - unused * 0.5f)));
    }

    public void settle() {
        if (layout.getTranslationX() != 0.0f) {
            layout.animate().translationX(0.0f).setInterpolator(new DecelerateInterpolator()).setDuration(300L);
        }
    }
}
