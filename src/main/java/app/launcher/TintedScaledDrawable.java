/*
 * Circle drawable that paints a second, tinted drawable over itself and reports the inner
 * drawable's sizes as its own. The constructor tints the inner drawable and copies this drawable's
 * visibility, state and level onto it. onBoundsChange recomputes the inner bounds each time the
 * outer bounds change.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Draws a tinted drawable on top of the base drawing, centered and sized relative to the
 * width of the bounds by the given scale.
 */
public final class TintedScaledDrawable extends CircleDrawable {
    public final float scale;
    public final Drawable drawable;

    public TintedScaledDrawable(
        Drawable drawable,
        TintSpec tintSpec,
        float scale) {
        super(tintSpec.fill, 1.0F);

        this.drawable = drawable;

        this.scale = scale;

        drawable.setTint(tintSpec.tint);

        drawable.setVisible(isVisible(), true);

        drawable.setState(getState());

        drawable.setLevel(getLevel());

        invalidateSelf();
    }

    @Override
    public final void draw(Canvas c) {
        super.draw(c);
        this.drawable.draw(c);
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.drawable.getIntrinsicHeight();
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.drawable.getIntrinsicWidth();
    }

    @Override
    public final int getMinimumHeight() {
        return this.drawable.getMinimumHeight();
    }

    @Override
    public final int getMinimumWidth() {
        return this.drawable.getMinimumWidth();
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        // Only the width is used, so the inner box is square even for non-square bounds, and the
        // int casts drop fractions; with width 100, scale 0.5 and centre (50, 50), amount is 25
        // and the inner bounds are 25, 25, 75, 75.
        var width = ((float) bounds.width());
        var amount = (this.scale / 2.0f) * width;
        var left = (int) (this.centerX - amount);
        var top = (int) (this.centerY - amount);
        var right = (int) (this.centerX + amount);
        var bottom = (int) (this.centerY + amount);

        this.drawable.setBounds(left, top, right, bottom);
    }
}
