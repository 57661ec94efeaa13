package app.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.Random;

import kotlin.jvm.functions.Function1;

/** The canvas that generated art is drawn on, with the random placement its pieces use. */
public final class DrawScope {
    private final Canvas canvas;

    public DrawScope(Canvas canvas) {
        this.canvas = canvas;
    }

    public Canvas getCanvas() {
        return canvas;
    }

    /**
     * A random cell of the bitmap cut into columns by rows; square keeps the cell's shorter side on
     * both edges.
     */
    public static Rect pickRect(Random random, Bitmap bitmap, int columns, int rows, boolean square) {
        // Zero columns or rows throws an ArithmeticException here.
        int width = bitmap.getWidth() / columns;
        int height = bitmap.getHeight() / rows;
        if (square) {
            width = height = Math.min(width, height);
        }
        // Left and top step by the full cell size, so a square rect sits at its cell's top-left.
        // Example: 300x100 cut 3x2 gives 100x50 cells, square ones are 50x50, and left is 0, 100
        // or 200.
        int left = random.nextInt(columns) * (bitmap.getWidth() / columns);
        int top = random.nextInt(rows) * (bitmap.getHeight() / rows);
        return new Rect(left, top, left + width, top + height);
    }

    /** Draws the piece on the scope's canvas, turned a random number of quarter turns about its centre when turn is set. */
    public static void drawOnto(DrawScope scope, Random random, boolean turn, Function1 piece) {
        Canvas canvas = scope.canvas;
        int count = canvas.save();
        if (turn) {
            // nextInt(4) gives 0, 90, 180 or 270 degrees.
            canvas.rotate(90 * random.nextInt(4), canvas.getWidth() / 2f, canvas.getHeight() / 2f);
        }
        try {
            piece.invoke(canvas);
        } finally {
            // Restoring in finally keeps the canvas unrotated even when the piece throws.
            canvas.restoreToCount(count);
        }
    }

    /** Draws the bitmap into dst, with the paint or a plain one (the mask is the default-argument form the callers use). */
    public static void drawImage(DrawScope scope, Bitmap bitmap, Rect dst, Paint paint, boolean filter, int mask) {
        Paint drawPaint = paint != null ? paint : new Paint();
        // This changes a paint the caller passed in, not a copy of it.
        drawPaint.setFilterBitmap(filter);
        scope.canvas.drawBitmap(bitmap, null, dst, drawPaint);
    }
}
