package app.launcher;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Small helpers of drawables, packages and views. */
public final class PackageInfoLoader {
    /** Tints the drawable with the colour. */
    public static void applyTint(Drawable drawable, int color) {
        androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, color);
    }

    /** The drawable drawn into a square bitmap of the size (the mask is the default-argument form the callers use). */
    public static Bitmap toBitmap(Drawable drawable, int size, int mask) {
        // Width and height both take size, so the bitmap is always square: 48 gives 48 by 48. A
        // null config falls back to ARGB_8888.
        return androidx.core.graphics.drawable.DrawableKt.toBitmap(drawable, size, size, null);
    }

    public static boolean areEqual(Object a, Object b) {
        // Two nulls are equal; otherwise a non-null a decides equality through its own equals.
        return a == b || (a != null && a.equals(b));
    }

    /** The package's info, or null when it is not installed. */
    public static PackageInfo load(PackageManager packageManager, String packageName) {
        try {
            // Flag 0 asks for no extra details such as activities or permissions.
            return packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A package that is missing, or not visible to this app, reads as null.
            return null;
        }
    }

    /** The activity that the intent starts, or null when none does. */
    public static ResolveInfo findResolveInfo(PackageManager packageManager, Intent intent, boolean defaultOnly) {
        // MATCH_DEFAULT_ONLY keeps only activities that declare CATEGORY_DEFAULT.
        return packageManager.resolveActivity(intent, defaultOnly ? PackageManager.MATCH_DEFAULT_ONLY : 0);
    }

    /** Inflates the layout into parent without attaching it. */
    public static View inflate(ViewGroup parent, int layout) {
        // Passing parent gives the root the right layout params; false leaves attaching to the
        // caller.
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }
}
