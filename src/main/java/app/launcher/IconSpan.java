package app.launcher;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

/** Inline icon sized to the text: scale times the text size, centred on the line when asked. */
public final class IconSpan extends DynamicDrawableSpan {
    private final Drawable drawable;
    private final float scale;

    public IconSpan(Drawable drawable, float scale, boolean centered) {
        // The alignment is fixed once the span is made.
        super(centered ? ALIGN_CENTER : ALIGN_BASELINE);
        this.drawable = drawable;
        this.scale = scale;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // For example, 16 px text at scale 1.5 gives a 24 by 24 px icon.
        int size = Math.round(paint.getTextSize() * scale);
        drawable.setBounds(0, 0, size, size);
        // The bounds are set before super, because super measures the drawable by its bounds.
        return super.getSize(paint, text, start, end, fm);
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }
}
