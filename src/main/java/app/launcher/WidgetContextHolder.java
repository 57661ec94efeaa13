package app.launcher;

import android.content.Context;

/** Holds the context that its service is looked up in. */
public final class WidgetContextHolder {
    /**
     * Set once; lookups always use this context.
     */
    public final Context context;

    public WidgetContextHolder(Context context) {
        this.context = context;
    }
}
