package common

import android.graphics.Rect
import android.view.View
import androidx.core.view.WindowInsetsCompat

/**
 * Pads the toolbar's motion layout below the status bar and clear of side bars.
 */
object MotionLayoutInsetsHandler : (View, WindowInsetsCompat, Rect) -> Unit {
    override fun invoke(view: View, insets: WindowInsetsCompat, padding: Rect) {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Adds to the first recorded padding, so repeated dispatches never stack; the bottom bar
        // inset is left out.
        view.setPadding(padding.left + bars.left, padding.top + bars.top, padding.right + bars.right, padding.bottom)
    }
}
