package app.launcher

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat

object InsetsSupport {
    /**
     * The new listener replaces any listener set on the view before.
     */
    fun setOnApplyWindowInsetsListener(view: View, listener: OnApplyWindowInsetsListener) = ViewCompat.setOnApplyWindowInsetsListener(view, listener)
}
