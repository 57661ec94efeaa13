package common

import android.graphics.RectF

/**
 * Expand animation: end scale, outline at start and end (view coordinates), end bounds (parent
 * coordinates).
 */
class ExpandTransition(val scale: Float, val startRect: RectF, val endRect: RectF, val targetRect: RectF)
