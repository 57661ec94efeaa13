/*
 * Reacts to each window-insets pass by reading the system bars' top inset and adding it to base
 * values stored at construction, not to the view's current values. Because of this, repeated
 * passes don't build up extra space. Changes go to the view given at construction, not to the view
 * passed in, and the insets are returned unconsumed.
 */
package app.launcher;

import android.view.View;
import android.view.ViewGroup;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Adds the top inset to the view's top padding and, when a height is given, to its height.
 */
public final class TopInsetPaddingListener implements OnApplyWindowInsetsListener {
    public final int minHeight;
    public final View view;
    public final int paddingTop;

    public TopInsetPaddingListener(final int minHeight, final View view, final int paddingTop) {
        this.minHeight = minHeight;
        this.view = view;
        this.paddingTop = paddingTop;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat windowInsets) {
        // Top of the system bars' insets.
        final int top = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).top;
        final int minHeight = this.minHeight;
        ViewGroup.LayoutParams layoutParams;
        // A negative minHeight leaves the height as it is; for example, minHeight 56 with a 24
        // inset gives a height of 80.
        if (minHeight >= 0) {
            layoutParams = this.view.getLayoutParams();
            layoutParams.height = minHeight + top;
            this.view.setLayoutParams(layoutParams);
        }
        // Left, right and bottom padding are kept, and the top becomes the stored padding plus the
        // inset, for example 8 + 24 = 32.
        this.view.setPadding(this.view.getPaddingLeft(), this.paddingTop + top, this.view.getPaddingRight(), this.view.getPaddingBottom());
        return windowInsets;
    }
}
