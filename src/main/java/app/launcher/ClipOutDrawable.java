/*
 * Draws a Material shape with the area of the shared ClipState.clipRect cut out, or draws it
 * normally when that rect is empty.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.Region;
import android.os.Build;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class ClipOutDrawable extends MaterialShapeDrawable {
    public ClipOutDrawable(ShapeAppearanceModel state) {
        super(state);
    }

    @Override
    public final void draw(Canvas canvas) {
        if (!ClipState.clipRect.isEmpty()) {
            // The save and restore pair keeps the cut-out clip from affecting later drawing on
            // this canvas.
            canvas.save();
            if (Build.VERSION.SDK_INT >= 26) {
                ClipOutApi26.clipOut(canvas, ClipState.clipRect);
            } else {
                canvas.clipRect(ClipState.clipRect, Region.Op.DIFFERENCE);
            }
            super.draw(canvas);
            canvas.restore();
            return;
        }
        super.draw(canvas);
    }
}
