package app.launcher;

import android.view.View;

/** A click on a menu entry: the view that was clicked. */
public final class ClickEvent {
    /**
     * The view that was clicked, passed on as it is.
     */
    public final View view;

    public ClickEvent(View view) {
        this.view = view;
    }
}
