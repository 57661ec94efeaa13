package app.launcher;

import android.widget.TextView;

/** Helper bound to one TextView. */
public final class TextViewHelper {
    /**
     * This is final, so a helper never moves to another TextView.
     */
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
