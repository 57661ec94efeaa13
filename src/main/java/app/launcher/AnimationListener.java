package app.launcher;

import android.graphics.drawable.Drawable;

/** Told when an animated drawable starts and ends. */
public interface AnimationListener {
    /**
     * Both receive the drawable whose animation changed state.
     */
    void onStart(Drawable drawable);

    void onEnd(Drawable drawable);
}
