package app.launcher;

import android.view.View;

/** Window insets controller for a view before API 30. */
public class InsetsControllerImplBase {
    /**
     * Kept as given, null included, so users must check it before use.
     */
    public View view;

    public InsetsControllerImplBase(View view) {
        this.view = view;
    }
}
