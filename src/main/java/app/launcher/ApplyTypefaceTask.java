package app.launcher;

import android.graphics.Typeface;
import android.widget.TextView;

/** Sets a loaded typeface on a text view. */
public final class ApplyTypefaceTask implements Runnable {
    public final FontInfo fontInfo;
    public final TextView view;
    public final Typeface typeface;
    public final int style;

    public ApplyTypefaceTask(FontInfo fontInfo, TextView view, Typeface typeface, int style) {
        this.fontInfo = fontInfo;
        this.view = view;
        this.typeface = typeface;
        this.style = style;
    }

    @Override
    public void run() {
        // The style is applied on top of the typeface. The view is touched only when this runs, so
        // it must run on the view's thread.
        view.setTypeface(typeface, style);
    }
}
