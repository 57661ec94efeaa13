package app.launcher;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;

import kotlin.jvm.functions.Function1;

/** A badge's background: a region of the config's bitmap over the whole canvas, multiplied by the colour. */
public final class BitmapJob extends LambdaBase implements Function1 {
    public final BadgeConfig config;
    public final ColorSet colors;
    public final Rect bounds;

    // The mask is the default-argument form the callers use.
    public BitmapJob(BadgeConfig config, ColorSet colors, Rect bounds, int mask) {
        // Arity 1: the function takes the canvas.
        super(1);
        this.config = config;
        this.colors = colors;
        this.bounds = bounds;
    }

    @Override
    public Object invoke(Object arg) {
        Canvas canvas = (Canvas) arg;
        // Filtering smooths the region as it is scaled to the canvas.
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // Multiply keeps the bitmap's shading and tints it, so white areas become exactly the
        // colour.
        paint.setColorFilter(new PorterDuffColorFilter(colors.color, PorterDuff.Mode.MULTIPLY));
        // The region is stretched to the whole canvas, ignoring aspect ratio. For example, a 10x20
        // region on a 40x40 canvas is scaled 4x across and 2x down.
        canvas.drawBitmap(config.bitmap, bounds, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), paint);
        return CoroutineSingletons2.INSTANCE;
    }
}
