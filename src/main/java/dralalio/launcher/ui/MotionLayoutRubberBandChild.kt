package dralalio.launcher.ui

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout

/**
 * MotionLayout placed inside a RubberBandLayout, whose stretch it follows.
 */
class MotionLayoutRubberBandChild @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MotionLayout(context, attrs) {
    var rubberBand: RubberBandLayout? = null
        private set

    fun setRubberBandLayout(layout: RubberBandLayout) {
        // Until this is called rubberBand is null; this setter is the only way to set it.
        rubberBand = layout
    }
}
