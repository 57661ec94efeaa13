package app.launcher;

import android.graphics.Canvas;
import android.graphics.RectF;

/** Canvas clipping of API 26. */
public final class ClipOutApi26 {
    public static void clipOut(Canvas canvas, RectF rect) {
        // clipOutRect exists only from API 26, so callers must check the level first.
        canvas.clipOutRect(rect);
    }
}
