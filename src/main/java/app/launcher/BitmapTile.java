package app.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import kotlin.jvm.functions.Function1;

/** A region of a bitmap repeated as square tiles of a size over the whole canvas. */
public final class BitmapTile extends LambdaBase implements Function1 {
    public final Bitmap bitmap;
    public final int size;
    public final Rect region;

    // The mask is the default-argument form the callers use.
    public BitmapTile(Bitmap bitmap, int size, Rect region, int mask) {
        super(1);
        this.bitmap = bitmap;
        this.size = size;
        this.region = region;
    }

    @Override
    public Object invoke(Object arg) {
        Canvas canvas = (Canvas) arg;
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // size must be above zero. Tiles start at the top-left, and the last row and column are
        // clipped. With size 30 on 100 pixels, tiles start at 0, 30, 60 and 90.
        for (int top = 0; top < canvas.getHeight(); top += size) {
            for (int left = 0; left < canvas.getWidth(); left += size) {
                // Each tile scales the whole region to size by size.
                canvas.drawBitmap(bitmap, region, new Rect(left, top, left + size, top + size), paint);
            }
        }
        return CoroutineSingletons2.INSTANCE;
    }
}
