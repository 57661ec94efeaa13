package common

import android.view.animation.Interpolator
import android.view.animation.PathInterpolator

object Interpolators {
    /** Material standard easing. */
    val standard: Interpolator = PathInterpolator(0.2f, 0f, 0f, 1f)
}
