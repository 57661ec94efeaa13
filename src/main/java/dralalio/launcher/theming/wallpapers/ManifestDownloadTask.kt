package dralalio.launcher.theming.wallpapers

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Block for withContext that downloads the manifest of the activity's collection.
 */
fun ManifestDownloadTask(activity: WallpaperCollectionActivity, continuation: Continuation<*>?): suspend CoroutineScope.() -> WallpaperCollectionManifest =
    { activity.storeProvider.fetchManifest(activity.collection) }
