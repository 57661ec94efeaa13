package app.launcher

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.lifecycle.lifecycleScope
import dralalio.launcher.R
import dralalio.launcher.theming.ColorPalette
import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

/** A fling of the large button throws it: FabRotateAnimation moves, tints and flips it back. */
class FabGestureCallback(val activity: HomeActivity) : GestureDetector.SimpleOnGestureListener() {
    /**
     * One state object serves every fling this callback handles.
     */
    private val launcherState = LauncherState()

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        val fling = FabRotateAnimation(activity.get(), activity.themeManager(), ColorPalette(R.color.fab_thrown_light, R.color.fab_thrown_dark),
            launcherState, FabAppearance(), activity.largeFab, velocityY, activity.instanceHolder.value, true)
        // Runs in the activity's lifecycle scope, so a fling still animating is cancelled when the
        // activity is destroyed.
        activity.lifecycleScope.launch { fling(this) }
        // Returning true consumes the fling.
        return true
    }
}
