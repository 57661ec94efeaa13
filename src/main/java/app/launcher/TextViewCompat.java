/*
 * Static pass-throughs to TextView's relative compound-drawable and text-locale methods.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import java.util.Locale;

public abstract class TextViewCompat {
    public static Drawable[] getCompoundDrawablesRelative(TextView textView) {
        return textView.getCompoundDrawablesRelative();
    }

    public static void applyRelativeDrawables(TextView textView, Drawable start, Drawable top, Drawable end, Drawable bottom) {
        // Start and end follow layout direction, so start lands on the right in right-to-left
        // layouts; each drawable gets its intrinsic size as bounds.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
    }

    public static void setTextLocale(TextView textView, Locale locale) {
        textView.setTextLocale(locale);
    }
}
