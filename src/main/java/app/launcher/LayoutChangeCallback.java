package app.launcher;

import android.view.View;

/**
 * Waits for the rubber-band list's first layout, then sets the overflow icon and marks it laid out.
 */
public final class LayoutChangeCallback implements View.OnLayoutChangeListener {
    public final int kind;
    public final RubberBandListController controller;

    public LayoutChangeCallback(int kind, RubberBandListController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed first so the callback runs once; on later scrolls, ListScrollListener keeps the
        // fade current.
        v.removeOnLayoutChangeListener(this);
        RubberBandListController.updateEdgeFade(controller);
        // Set after updateEdgeFade, so during that call laidOut still reads false.
        controller.laidOut = true;
    }
}
