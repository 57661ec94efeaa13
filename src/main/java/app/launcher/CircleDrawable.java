package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** A filled circle centred in the bounds; its radius is half the shorter side times scale. */
public class CircleDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float scale;
    public float centerX;
    public float centerY;
    public float radius;

    public CircleDrawable(int color, float scale) {
        this.paint.setColor(color);
        this.scale = scale;
    }

    @Override
    public void draw(Canvas c) {
        c.drawCircle(centerX, centerY, radius, paint);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        // Exact centres keep odd sizes from shifting the circle by half a pixel.
        centerX = bounds.exactCenterX();
        centerY = bounds.exactCenterY();
        // Bounds of 100 by 60 with a scale of 0.8 give a radius of 60 / 2 × 0.8 = 24.
        radius = Math.min(bounds.width(), bounds.height()) / 2.0f * scale;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        // The paint changed but the bounds did not, so a redraw must be requested.
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Always translucent, because the area outside the circle stays undrawn.
        return PixelFormat.TRANSLUCENT;
    }
}
