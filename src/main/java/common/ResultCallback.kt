package common

import androidx.activity.result.ActivityResultCallback
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import kotlin.coroutines.resume

/**
 * Activity result of type 19: stored in pendingFlag and handed to the waiting request, if any.
 */
class ResultCallback(private val type: Int, private val activity: WallpaperCollectionActivity) :
    ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        activity.pendingFlag = result
        // With no waiting request the result is still kept in pendingFlag.
        val pending = activity.pendingContinuation ?: return
        // Cleared before resuming, so a later result cannot resume the same continuation twice.
        activity.pendingContinuation = null
        pending.continuation.resume(result)
    }
}
