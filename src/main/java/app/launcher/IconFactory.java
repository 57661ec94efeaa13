package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

/** Makes drawables from a platform icon. */
public final class IconFactory {
    public final Icon icon;

    public IconFactory(Icon icon) {
        this.icon = icon;
    }

    public static Drawable createDrawable(IconFactory factory, Context context) {
        // The icon is resolved against the given context's resources.
        return factory.icon.loadDrawable(context);
    }
}
