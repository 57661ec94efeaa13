package app.launcher;

import android.graphics.Bitmap;

/** A rendered bitmap. */
public final class BitmapHolder {
    public final Bitmap bitmap;

    public BitmapHolder(Bitmap bitmap) {
        // The bitmap is stored as given, not copied here.
        this.bitmap = bitmap;
    }
}
