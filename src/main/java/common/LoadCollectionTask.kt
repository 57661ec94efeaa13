package common

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Block for launch that loads the activity's collection.
 */
fun LoadCollectionTask(activity: WallpaperCollectionActivity, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { WallpaperCollectionActivity.loadWallpapers(activity) }
