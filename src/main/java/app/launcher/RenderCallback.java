package app.launcher;

import android.graphics.Canvas;
import android.graphics.Paint;

/** What a render block draws with: the holder's canvas and paint, and the bitmap size. */
public final class RenderCallback {
    public final ObjectHolder holder;
    public final int size;

    public RenderCallback(ObjectHolder holder, int size) {
        this.holder = holder;
        this.size = size;
    }

    public Canvas getCanvas() {
        // The holder's primary must be a Canvas and its secondary a Paint, or these casts throw
        // ClassCastException.
        return (Canvas) holder.primary;
    }

    public Paint getPaint() {
        return (Paint) holder.secondary;
    }
}
