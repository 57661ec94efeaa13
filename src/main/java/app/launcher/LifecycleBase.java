package app.launcher;

import android.view.WindowInsets;

import java.util.List;

/** Callbacks of an insets animation: its start, each step and its end. */
public abstract class LifecycleBase {
    public abstract void onStart();

    /**
     * Returns the insets handed on; list holds the animations running at this step.
     */
    public abstract WindowInsets passThrough(WindowInsets windowInsets, List list);

    public abstract void onStop();
}
