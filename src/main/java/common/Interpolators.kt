package common

import android.view.animation.Interpolator
import android.view.animation.PathInterpolator

/**
 * Shared easing curves; each PathInterpolator takes a cubic Bézier's two control points as x1, y1,
 * x2, y2.
 */
object Interpolators {
    /** Material standard easing. */
    val standard: Interpolator = PathInterpolator(0.2f, 0f, 0f, 1f)
    /** Material decelerate easing, for what comes in. */
    @JvmField val showInterpolator: Interpolator = PathInterpolator(0f, 0f, 0.2f, 1f)
    /** Material accelerate easing, for what goes out. */
    @JvmField val hideInterpolator: Interpolator = PathInterpolator(0.4f, 0f, 1f, 1f)
}
