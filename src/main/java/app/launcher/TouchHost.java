package app.launcher;

import android.view.View;

/** Holds the view whose touches a ViewTouchBinding listens to. */
public class TouchHost {
    /**
     * This is final, so the binding listens to this one view for the host's whole life.
     */
    public final View touchView;

    public TouchHost(View touchView) {
        this.touchView = touchView;
    }
}
