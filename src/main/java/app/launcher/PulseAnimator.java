package app.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/** Draws an icon with rings around it, spreading over a part of the badge's size. */
public final class PulseAnimator {
    public final int size;
    public final float spread;
    public final int rings;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public PulseAnimator(int size, float spread, int rings) {
        this.size = size;
        this.spread = spread;
        this.rings = rings;
        ringPaint.setStyle(Paint.Style.STROKE);
    }

    /** Rings fade outwards from the icon's edge; frame moves them out by one step a frame. */
    public void drawPulse(Bitmap icon, Canvas canvas, int alpha, int frame, int color) {
        // Gap between rings: size 48, spread 0.5 and 4 rings give 6 px.
        float step = size * spread / rings;
        float centreX = icon.getWidth() / 2f;
        float centreY = icon.getHeight() / 2f;
        ringPaint.setColor(color);
        ringPaint.setStrokeWidth(step / 2);
        for (int i = 0; i < rings; i++) {
            // Positions cycle as frame grows. frame must not be negative, or % gives a negative
            // ring.
            int ring = (i + frame) % rings;
            // Inner rings are strongest: alpha 255 with 4 rings gives ring 0 204 and ring 3 51.
            ringPaint.setAlpha(alpha * (rings - ring) / (rings + 1));
            canvas.drawCircle(centreX, centreY, centreX + step * (ring + 0.5f), ringPaint);
        }
        // Drawn after the rings, so the icon sits over them.
        iconPaint.setAlpha(alpha);
        canvas.drawBitmap(icon, 0, 0, iconPaint);
    }
}
