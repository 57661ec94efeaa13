package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** Loads a drawable resource, vectors included. */
public final class DrawableLoader {
    public static Drawable load(Context context, int resId) {
        // Goes through AppCompatResources so vector drawables also inflate on older platform
        // versions.
        return AppCompatResources.getDrawable(context, resId);
    }
}
