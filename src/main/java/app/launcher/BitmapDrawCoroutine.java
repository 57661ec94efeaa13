/*
 * Draws into a DrawScope in one of two ways, set by which constructor built it, and returns
 * CoroutineSingletons2.INSTANCE as a one-argument function. Variant 0 loads a drawable resource,
 * has the source's drawer render the payload, then paints the drawable as a contentSize-square
 * bitmap. Variant 1 fills the canvas with a color, then draws a tile cut from a bitmap at a
 * randomly picked rect. The fields hold different types per variant, so the casts in draw depend
 * on variant.
 */
package app.launcher;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;

import java.util.Random;

import kotlin.jvm.functions.Function1;

public final class BitmapDrawCoroutine extends LambdaBase implements Function1 {
    // 0: draws a drawable resource, 1: draws random tiles of a bitmap
    public final int variant;
    /**
     * Holds a drawable resource id in variant 0 and a fill color in variant 1.
     */
    public final int canvasColor;
    public final int contentSize;
    public final Object payload;
    /**
     * A ContextSource in variant 0 and a Random in variant 1; payload likewise holds a PayloadType
     * or a Bitmap.
     */
    public final Object drawSource;

    public BitmapDrawCoroutine(ContextSource source, int drawableResId, int size, PayloadType payload) {
        super(1);
        this.variant = 0;
        this.drawSource = source;
        this.canvasColor = drawableResId;
        this.contentSize = size;
        this.payload = payload;
    }

    public BitmapDrawCoroutine(Random random, Bitmap bitmap, int color, int tileSize) {
        super(1);
        this.variant = 1;
        this.drawSource = random;
        this.payload = bitmap;
        this.canvasColor = color;
        this.contentSize = tileSize;
    }

    public final void draw(DrawScope scope) {
        switch (this.variant) {
            case 0: {
                ContextThemeWrapper context = ((ContextSource) this.drawSource).context;
                int resourceId = this.canvasColor;
                Drawable drawable = DrawableLoader.load(context, resourceId);
                Rect bounds = new Rect(0, 0, this.contentSize, this.contentSize);
                ((ContextSource) this.drawSource).drawer.draw((PayloadType) this.payload, scope);
                DrawScope.drawImage(scope, PackageInfoLoader.toBitmap(drawable, this.contentSize, 2), bounds,
                        null, false, 12);
                return;
            }
            default: {
                Random random = (Random) this.drawSource;
                Bitmap bitmap = (Bitmap) this.payload;
                Rect rect = DrawScope.pickRect(random, bitmap, 3, 3, true);
                // The fill comes first so the tile is painted over a solid background.
                scope.getCanvas().drawColor(this.canvasColor);
                DrawScope.drawOnto(scope, random, true, new BitmapTile(bitmap, this.contentSize, rect, 2));
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit = CoroutineSingletons2.INSTANCE;
        switch (this.variant) {
            case 0:
                draw((DrawScope) obj);
                return unit;
            default:
                draw((DrawScope) obj);
                return unit;
        }
    }
}
