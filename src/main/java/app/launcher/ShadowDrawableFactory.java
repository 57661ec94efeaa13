package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Puts a drawable over its shadow. */
public final class ShadowDrawableFactory {
    public static ShadowDrawable create(Drawable drawable, Context context, float sizeDp, int shadowColor) {
        // dp to px: 4 dp at density 2.75 gives an 11 px radius.
        return new ShadowDrawable(drawable, sizeDp * context.getResources().getDisplayMetrics().density, shadowColor);
    }
}
