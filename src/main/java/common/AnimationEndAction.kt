package common

import android.view.View

/**
 * Ends an expand animation: the view stops drawing from its hardware layer.
 */
object AnimationEndAction : (View) -> Unit {
    override fun invoke(view: View) {
        // Keeping the hardware layer after the animation would only cost memory.
        view.setLayerType(View.LAYER_TYPE_NONE, null)
    }
}
