package app.launcher;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * A context wrapped in the theme themeResId.
 */
public final class ThemedContext extends ContextThemeWrapper {
    public final int themeResId;

    public ThemedContext(Context base, int themeResId) {
        super(base, themeResId);
        // This keeps a copy of the id given to the wrapper, readable as a plain field.
        this.themeResId = themeResId;
    }
}
