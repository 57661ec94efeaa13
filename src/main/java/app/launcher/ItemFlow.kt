package app.launcher

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import app.launcher.flow.Outcome

/** Loads a flow's items and opens the targets its requests name. */
internal class ItemFlow(itemSource: ItemSource, val gate: Scheduler) : LauncherEnvironment(itemSource) {
    /**
     * Gives one request per Mode, in declaration order; host is not read.
     */
    fun loadItems(host: PreferenceFlowHost, collector: (Mode) -> Request): Collection<Request> =
        Mode.values().map(collector)

    fun openTarget(target: Intent, context: Context, sourceBounds: Rect?): Outcome {
        // Copies target so the caller's intent is left unchanged; NEW_TASK allows a context that
        // is not an activity.
        val intent = Intent(target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.sourceBounds = sourceBounds
        context.startActivity(intent)
        return Outcome.IDENTITY
    }
}
