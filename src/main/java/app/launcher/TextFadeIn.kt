package app.launcher

import android.widget.TextView

class TextFadeIn(private val view: TextView) {

    suspend fun fadeIn() {
        // Alpha is zeroed only after the pause.
        DelayHelper.pause(800)
        view.alpha = 0f

        // Waits for layout when the view is detached or has a pending layout; otherwise runs
        // immediately.
        if (!ViewAttach.isAttached(view) || view.isLayoutRequested) {
            view.addOnLayoutChangeListener(LayoutListener(3, view))
        } else {
            LayoutHelper.onLaidOut(view)
        }
    }
}
