package app.launcher

import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Controls the system bars of a window: their visibility and light appearance.
 */
class jLJk5GafeGCkW2c51GESmKxgWyXls(window: Window, view: View) {
    @JvmField
    val ee64ZAQnNRVMNfcFJwTc49uBNIgD = Impl(WindowInsetsControllerCompat(window, view))

    class Impl(private val controller: WindowInsetsControllerCompat) {
        /** Hides the status bar; a swipe shows it for a moment. */
        fun KzZjOhlBndp1hLM() {
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsetsCompat.Type.statusBars())
        }

        /** Shows the bars of the given WindowInsetsCompat.Type mask. */
        fun QHzFweX8N8M(types: Int) = controller.show(types)

        fun wWBcP5z1L28M2TUlfJITucD8859(light: Boolean) {
            controller.isAppearanceLightStatusBars = light
        }

        fun oaO8PjH1JcV2(light: Boolean) {
            controller.isAppearanceLightNavigationBars = light
        }
    }
}
