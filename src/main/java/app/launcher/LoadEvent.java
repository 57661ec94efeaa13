package app.launcher;

import android.graphics.drawable.Drawable;

/** A load that succeeded: the image it loaded. */
public final class LoadEvent {
    public final Drawable result;

    public LoadEvent(Drawable result) {
        this.result = result;
    }
}
