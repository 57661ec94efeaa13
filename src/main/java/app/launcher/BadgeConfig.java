package app.launcher;

import android.content.Context;
import android.graphics.Bitmap;

/** What generated badges are drawn from: the context for their icons and the bitmap their backgrounds are cut from; keeps the pulse for the last size drawn. */
public final class BadgeConfig {
    public final Context context;
    public final Bitmap bitmap;
    /**
     * -1 marks that no size has been drawn yet, so any first size differs from it.
     */
    public int lastSize = -1;
    public PulseAnimator pulse;

    public BadgeConfig(Context context, Bitmap bitmap) {
        this.context = context;
        this.bitmap = bitmap;
    }
}
