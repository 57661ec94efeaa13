package app.launcher

import android.content.Intent

/**
 * NEW_TASK lets the shortcut's intent start from a context that is not an activity.
 */
object ImageLoader {
    /** The intent a pinned shortcut carries; null when its publisher did not expose one. */
    fun createShortcutIntent(target: LaunchTarget.Shortcut): Intent? =
        target.info.intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
