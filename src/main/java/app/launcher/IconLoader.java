package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Loads an icon from a drawable resource. */
public final class IconLoader {
    public final int resId;

    public IconLoader(int resId) {
        this.resId = resId;
    }

    public Drawable load(Context context) {
        // Throws Resources.NotFoundException when resId names no drawable.
        return context.getDrawable(resId);
    }
}
