package common

import android.content.Context
import android.net.ConnectivityManager
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Block for launch that waits for a network connection, then loads the collection again.
 */
fun ReconnectTask(activity: WallpaperCollectionActivity, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    {
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        do {
            // The connection is checked only after each 3 s wait, so a reload never starts sooner
            // than 3 s, even when already online.
            delay(3000)
        } while (connectivity.activeNetworkInfo?.isConnected != true)
        activity.loadJob = null
        WallpaperCollectionActivity.loadWallpapers(activity)
    }
