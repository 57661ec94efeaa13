package app.launcher;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.lifecycle.MutableLiveData;

/** Static helpers for resources, themes and options. */
public final class ErrorReporter {
    /** Tells the listener of each change of the source's state. */
    public static void attach(StateSource source, PromotionListener listener) {
        ((FeatureGate) source).getListeners().add(listener);
    }

    public static float rawDimension(Context context, int id) {
        return context.getResources().getDimension(id);
    }

    /**
     * Rounds to whole pixels; a non-zero size gives at least one pixel.
     */
    public static int dimenPixelSize(Context context, int id) {
        return context.getResources().getDimensionPixelSize(id);
    }

    public static float dimension(Context context, int id) {
        return context.getResources().getDimension(id);
    }

    /**
     * Truncates to whole pixels, so a small size can become 0.
     */
    public static int dimenOffset(Context context, int id) {
        return context.getResources().getDimensionPixelOffset(id);
    }

    /** A dimension attribute of the context's theme, 0 when the theme does not set it. */
    public static float themeDimension(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) return 0f;
        // Converted with the display density, e.g. 8dp at density 2 gives 16.
        return TypedValue.complexToDimension(value.data, context.getResources().getDisplayMetrics());
    }

    /** Whether the activity's theme asks for dark status-bar icons. */
    public static boolean prefersDarkIcons(Activity activity) {
        TypedValue value = new TypedValue();
        // An unresolved attribute and a false value both mean no dark icons.
        return activity.getTheme().resolveAttribute(android.R.attr.windowLightStatusBar, value, true) && value.data != 0;
    }

    public static boolean isDarkMode(Context context) {
        // Only the night bits count; UI_MODE_NIGHT_UNDEFINED reads as not dark.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public static Bundle toBundle(ActivityOptions options) {
        return options.toBundle();
    }

    public static int getDimension(Context context, int id) {
        return context.getResources().getDimensionPixelSize(id);
    }

    /** The value of a theme attribute, e.g. a colour. */
    public static int resolveAttr(Context context, int attr, Object typedValue, int flags) {
        // Reuses the caller's TypedValue when one is given; an unresolved attribute leaves data as
        // it was, 0 for a new TypedValue.
        TypedValue value = typedValue instanceof TypedValue ? (TypedValue) typedValue : new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }

    public static int getPixelSize(Context context, int id) {
        return context.getResources().getDimensionPixelSize(id);
    }

    /** A dialog's title: the title text (or the string titleRes) and the text, joined by the format. Mask bits 2 and 16 default iconRes and title. */
    public static CharSequence buildDialog(Context context, int formatRes, int iconRes, int titleRes, CharSequence text, CharSequence title, int mask) {
        // Mask bit 16 forces the string titleRes even when a title is given; a null title does
        // too.
        CharSequence shown = (mask & 16) == 0 && title != null ? title : context.getText(titleRes);
        // formatRes takes the shown title as its first argument and text as its second.
        return context.getString(formatRes, shown, text);
    }

    /** Records an error that the program goes on after. */
    public static void report(Throwable error) {
        // Warning level under the tag Launcher, where ErrorLogger uses error level.
        android.util.Log.w("Launcher", error);
    }

    /** Records an error and shows it as the status of what it stopped. */
    public static void reportError(MutableLiveData<Object> status, Throwable error) {
        report(error);
        // Logged first, then published; setValue must run on the main thread.
        status.setValue(error);
    }

    /** The error as a failed result. */
    public static Object wrap(Throwable error) {
        // The Kotlin Result failure form, which a continuation can be resumed with.
        return kotlin.ResultKt.createFailure(error);
    }
}
