package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;

/** View helpers of the notification cards. */
public final class ViewTools {
    public static View childAt(ViewGroup group, int index) {
        // getChildAt returns null out of range; throw the way a list would instead.
        View child = group.getChildAt(index);
        if (child == null) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + group.getChildCount());
        }
        return child;
    }

    /** Starts the activity from the view's bounds, in a new task. */
    public static void startActivity(Context context, Intent intent, View view) {
        // Needed because context need not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (view != null) {
            int[] location = new int[2];
            // Screen coordinates: a view at 100,200 sized 50 by 40 gives bounds 100,200,150,240.
            view.getLocationOnScreen(location);
            intent.setSourceBounds(new android.graphics.Rect(location[0], location[1],
                    location[0] + view.getWidth(), location[1] + view.getHeight()));
        }
        context.startActivity(intent);
    }

    /** Adds views made by factory, or removes the last ones, until group has count children. */
    public static void ensureChildCount(ViewGroup group, int count, Function0 factory) {
        // Trims from the end so earlier children keep their indices.
        while (group.getChildCount() > count) {
            group.removeViewAt(group.getChildCount() - 1);
        }
        while (group.getChildCount() < count) {
            // factory must return a new View each call; adding a view that already has a parent
            // throws.
            group.addView((View) factory.invoke());
        }
    }

    public static Drawable mutateDrawable(Drawable drawable) {
        // The mutated drawable no longer shares state with others from the same resource.
        return drawable.mutate();
    }

    public static void appendLineBreak(android.text.SpannableStringBuilder builder) {
        builder.append('\n');
    }
}
