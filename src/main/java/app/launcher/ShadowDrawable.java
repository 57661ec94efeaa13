package app.launcher;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/** The drawable drawn over a blurred copy of its shape in the shadow colour, offset down by the shadow's radius. */
public final class ShadowDrawable extends DrawableWrapper {
    public final float radius;
    public final int shadowColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShadowDrawable(Drawable drawable, float radius, int shadowColor) {
        super(drawable);
        this.radius = radius;
        this.shadowColor = shadowColor;
        paint.setColor(shadowColor);
        // A blur needs a positive radius, so 0 or less gives an unblurred shadow.
        if (radius > 0) paint.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL));
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // A zero width or height cannot make a bitmap; the wrapped drawable is still drawn.
        if (!bounds.isEmpty()) {
            // ALPHA_8 keeps only coverage; drawn through paint, it takes shadowColor. A new bitmap
            // is made on every draw.
            Bitmap shape = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ALPHA_8);
            Canvas shapeCanvas = new Canvas(shape);
            // Bounds need not start at 0, so the drawable is moved to the bitmap's origin.
            shapeCanvas.translate(-bounds.left, -bounds.top);
            getDrawable().draw(shapeCanvas);
            // Shifted down by radius: a 6 px radius puts the shadow 6 px lower.
            canvas.drawBitmap(shape, bounds.left, bounds.top + radius, paint);
            shape.recycle();
        }
        // Drawn last so the drawable sits over its shadow.
        super.draw(canvas);
    }
}
