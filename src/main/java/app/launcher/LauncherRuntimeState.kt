package app.launcher

import android.content.Intent

object LauncherRuntimeState {
    /**
     * NEW_TASK lets a non-activity context start it; RESET_TASK_IF_NEEDED resets an existing task
     * as it is brought forward.
     */
    object AlarmScheduler {
        /** The launcher intent of an app's activity, started in its own task. */
        fun createIntent(target: LaunchTarget.App): Intent =
            Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(target.component)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
    }
}
