package app.launcher;

import android.view.View;
import android.view.WindowInsetsController;

/** Window insets controller for a view from API 30, over the platform controller. */
public final class InsetsControllerImpl30 extends InsetsControllerImplBase {
    public WindowInsetsController controller;

    public InsetsControllerImpl30(View view) {
        super(view);
        // A null view leaves controller null; the platform also returns null for a detached view.
        if (view != null) {
            controller = view.getWindowInsetsController();
        }
    }
}
