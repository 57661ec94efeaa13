package app.launcher;

import android.text.StaticLayout;
import android.widget.TextView;

/** Sets a layout builder's text direction as a TextView would lay out its text. */
public abstract class TextDirectionCompat {
    /**
     * The builder is changed in place, so call this before build().
     */
    public abstract void applyTextDirection(StaticLayout.Builder builder, TextView textView);
}
