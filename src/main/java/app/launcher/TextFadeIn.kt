package app.launcher

import android.widget.TextView

class TextFadeIn(private val view: TextView) {

    suspend fun fadeIn() {
        // Alpha is zeroed before the pause, so the text stays hidden until it fades in.
        view.alpha = 0f
        DelayHelper.pause(800)

        // Waits for layout when the view is detached or has a pending layout; otherwise runs
        // immediately.
        if (!ViewAttach.isAttached(view) || view.isLayoutRequested) {
            view.addOnLayoutChangeListener(LayoutListener(3, view))
        } else {
            LayoutHelper.onLaidOut(view)
        }
    }
}
