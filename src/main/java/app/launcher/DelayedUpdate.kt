/*
 * Optionally pauses, then sends the session's cached icon and item fields to the dialog.
 */
package app.launcher

class DelayedUpdate(private val useDelay: Boolean, private val holder: ItemEditSession) {

    suspend fun update() {
        if (useDelay) {
            DelayHelper.pause(500)
        }

        // Item fields are read after any pause.
        DialogHelper.update(holder.cachedIcon, ItemUpdate(holder.viewModel, holder.item.key, holder.item.name, holder.item.enabled, holder.item.locked))
    }
}
