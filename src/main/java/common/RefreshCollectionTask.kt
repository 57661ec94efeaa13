package common

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Block for launch that fades the loading animation out and stops it once hidden.
 */
fun RefreshCollectionTask(activity: WallpaperCollectionActivity, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    {
        val view = activity.loadingAnimationView
        view.animate().alpha(0f).setInterpolator(Interpolators.standard).setDuration(300).start()
        delay(300)
        view.cancelAnimation()
    }
