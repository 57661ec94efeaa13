package app.launcher;

import android.view.View;

public final class ViewAttach {

    /**
     * True only between the view's attach and detach to a window.
     */
    public static boolean isAttached(View view) {
        return view.isAttachedToWindow();
    }
}
