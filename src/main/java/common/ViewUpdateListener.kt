package common

import android.animation.ValueAnimator
import android.view.View

/**
 * Updates view on each animation frame; type 1 re-reads its outline.
 */
class ViewUpdateListener(private val type: Int, private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The outline is recomputed every frame so the clipping follows the animated bounds; other
        // types do nothing.
        if (type == 1) {
            view.invalidateOutline()
        }
    }
}
