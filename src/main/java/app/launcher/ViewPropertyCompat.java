/*
 * Chooses a version-specific implementation once, at class load, and routes setLeftTopRightBottom
 * through it; also defines an indexed translationAlpha property.
 */
package app.launcher;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewPropertyCompat
{
    public static ViewPropertyBaseImpl impl;
    public static final IndexedProperty translationAlphaProperty;
    
    static {
        // Newest match wins: SDK 28 gets ViewPropertyApi23, SDK 22 gets ViewPropertyApi22, and
        // anything below 22 gets the base implementation.
        ViewPropertyCompat.impl = (Build.VERSION.SDK_INT >= 29) ? new ViewPropertyApi29() : ((Build.VERSION.SDK_INT >= 23) ? new ViewPropertyApi23() : ((Build.VERSION.SDK_INT >= 22) ? new ViewPropertyApi22() : new ViewPropertyBaseImpl()));
        translationAlphaProperty = new IndexedProperty(Float.class, "translationAlpha", 6);
        new IndexedProperty(Rect.class, "clipBounds", 7);
    }
    
    public static void setLeftTopRightBottom(final View view, final int left, final int top, final int right, final int bottom) {
        ViewPropertyCompat.impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }
}
