package app.launcher

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity

object ScrimDrawables {
    /** A gradient from [color] at the [gravity] edge (Gravity.TOP or BOTTOM) to transparent. */
    fun gradient(color: Int, gravity: Int): Drawable {
        // Any gravity other than BOTTOM, including combined flags, starts the colour at the top.
        val orientation = if (gravity == Gravity.BOTTOM) GradientDrawable.Orientation.BOTTOM_TOP else GradientDrawable.Orientation.TOP_BOTTOM
        return GradientDrawable(orientation, intArrayOf(color, Color.TRANSPARENT))
    }
}
