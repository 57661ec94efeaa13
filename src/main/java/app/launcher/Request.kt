package app.launcher

import android.content.Intent
import android.graphics.Rect

/** What a flow's collector asks for in a mode. */
sealed class Request {
    /**
     * One shared instance with no data to carry.
     */
    object Exit : Request()

    /**
     * Either field may be null.
     */
    class LaunchTarget(val launchTarget: Intent?, val sourceBounds: Rect?) : Request()
}
