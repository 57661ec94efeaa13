package common

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.RectF
import android.view.View

/**
 * Shows the expanding view, drawn from a hardware layer while it animates from startRect; endAction
 * runs at the end.
 */
class ExpandAnimatorListener(val view: View, val startRect: RectF, val endAction: (View) -> Unit) :
    AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        // Layer set before the view shows, so the first visible frame already draws from it.
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        view.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        // The layer stays until endAction removes it, as AnimationEndAction does.
        endAction(view)
    }
}
