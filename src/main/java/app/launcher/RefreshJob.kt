package app.launcher

/**
 * Clears the pending entry, shows the dialog and then waits briefly.
 */
class RefreshJob(
    private val owner: RefreshOwner,
    private val target: RefreshTarget,
    private val session: ItemEditSession
) {
    suspend fun execute() {
        // Pending is cleared before the dialog shows, so it is already null while the dialog is
        // up.
        owner.controller.pending = null
        DialogButtons.showDialog(session.text, target.title)
        // Suspends for 200 ms after the dialog call, so execute returns only after that pause.
        DelayHelper.pause(200L)
    }
}
