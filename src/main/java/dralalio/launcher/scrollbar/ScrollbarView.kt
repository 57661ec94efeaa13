package dralalio.launcher.scrollbar

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Holds the app list and the offset of its scrollbar handle, kept clear of the system bars. */
class ScrollbarView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var restingOffset = 0f
    var handleOffset = 0f
    val offsetAnimation = OffsetAnimation()
    var topInset = 0
    var bottomInset = 0
    var hasTopInset = false
    var hasBottomInset = false
    var dirtyFlags = 0

    /** Moves the handle offset from [from] to [to]. */
    inner class OffsetAnimation {
        var from = 0f
        var to = 0f
        var running = false
        private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                // Linear step: from 10, to 30 and fraction 0.5 give an offset of 20.
                handleOffset = from + (to - from) * it.animatedFraction
                // running is cleared only on the last frame, at fraction 1.
                if (it.animatedFraction == 1f) running = false
                // The view is redrawn on every frame so the handle follows the offset.
                invalidate()
            }
        }

        fun start() = animator.start()
    }
}
