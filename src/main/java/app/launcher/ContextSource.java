package app.launcher;

import android.view.ContextThemeWrapper;

/** A themed context that drawable art is loaded with, and the drawer of the backdrop under each drawable. */
public final class ContextSource {
    public final ContextThemeWrapper context;
    public final Drawer drawer = new Drawer();

    public ContextSource(ContextThemeWrapper context) {
        this.context = context;
    }

    /** Lays a payload's backdrop: the canvas filled with its colour. */
    public static final class Drawer {
        public void draw(PayloadType payload, DrawScope scope) {
            // Fills the whole canvas, within its clip, in the payload's colour, so the backdrop
            // must be drawn before the art.
            scope.getCanvas().drawColor(payload.color);
        }
    }
}
