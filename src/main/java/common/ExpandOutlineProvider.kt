package common

import android.animation.ValueAnimator
import android.graphics.Outline
import android.graphics.RectF
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Rounded outline that moves from startRect to endRect, and its radius from startRadius to
 * endRadius, with the animator's progress (0 to 1).
 */
class ExpandOutlineProvider(
    private val startRect: RectF,
    private val endRect: RectF,
    private val animator: ValueAnimator,
    private val startRadius: Float,
    private val endRadius: Float,
) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // animator must produce Float values, or this cast throws.
        val f = animator.animatedValue as Float
        fun lerp(a: Float, b: Float) = a + (b - a) * f
        // Example: left going from 0 to 100 at f 0.25 gives 25; toInt drops fractions.
        outline.setRoundRect(lerp(startRect.left, endRect.left).toInt(), lerp(startRect.top, endRect.top).toInt(),
            lerp(startRect.right, endRect.right).toInt(), lerp(startRect.bottom, endRect.bottom).toInt(),
            lerp(startRadius, endRadius))
    }
}
