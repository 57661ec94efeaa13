package app.launcher;

import android.view.View;

public abstract class PageTransformer {

    /**
     * Subclasses decide how a view looks at each position; this base holds no state.
     */
    public abstract void applyTo(View view, float position);
}
