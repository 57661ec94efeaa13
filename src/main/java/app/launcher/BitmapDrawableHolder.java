package app.launcher;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/** A bitmap of a notification (big picture or large icon) as a drawable. */
public final class BitmapDrawableHolder extends BitmapDrawable {
    public BitmapDrawableHolder(Bitmap bitmap) {
        // System resources carry the system density, so the bitmap is scaled by that density
        // rather than the app's own configuration.
        super(Resources.getSystem(), bitmap);
    }
}
