package app.launcher

import android.app.AlertDialog
import android.view.LayoutInflater
import android.widget.CheckedTextView
import android.widget.LinearLayout
import dralalio.launcher.R
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Shows a sheet's model as a dialog: its title, a row per entry and its two actions. A tap on a
 * row selects it as its kind says (one of its radio group, a toggle for checkboxes and switches,
 * nothing for a row without indicator), runs its callback and dispatches the selection. Returns
 * once the dialog closes; cancelling the sheet's job closes it.
 */
internal suspend fun RefreshOwner.show() = suspendCancellableCoroutine { continuation ->
    val context = controller.context
    // Only DialogItem entries get rows, so rows[i] and entries[i] match by index.
    val entries = model.entries.filterIsInstance<DialogItem>()
    val body = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    // lateinit because the click handlers need the dialog, which is built after the rows.
    lateinit var dialog: AlertDialog
    val rows = entries.map { item ->
        (LayoutInflater.from(context).inflate(item.layoutId, body, false) as CheckedTextView).also { row ->
            row.text = if (item.description == null) item.title else "${item.title}\n${item.description}"
            row.isEnabled = item.enabled
            body.addView(row)
        }
    }
    // Rebinds every row, since a radio tap changes others in the group.
    fun bind() = rows.forEachIndexed { i, row -> row.isChecked = entries[i].selected }
    rows.forEachIndexed { i, row ->
        row.setOnClickListener {
            val item = entries[i]
            // Within the group, matched by identity, only the tapped item stays selected; tapping
            // a selected one keeps it selected.
            if (item.group.radio) entries.forEach { if (it.group === item.group) it.selected = it === item }
            else if (item.layoutId != R.layout.dialog_sheet_tile_no_selection_indicator) item.selected = !item.selected
            bind()
            // Runs after the model changed, so the callback sees the new selection.
            item.callback?.invoke(controller, item.payload)
            // Collected from all entries, not only the dialog rows.
            controller.selectedItems = NotificationController.collectSelected(model.entries)
            controller.dispatchSelection()
            // A radio choice closes the dialog right after dispatch.
            if (item.group.radio) dialog.dismiss()
        }
    }
    // Sets the check marks from the model before showing.
    bind()
    val builder = AlertDialog.Builder(context).setTitle(model.title).setView(body).setCancelable(model.cancelable)
    model.primaryAction?.let { (text, action) ->
        builder.setPositiveButton(text as CharSequence) { _, _ -> (action as FactoryHandler?)?.invoke(controller, controller.selectedItems) }
    }
    model.secondaryAction?.let { (text, action) ->
        builder.setNegativeButton(text as CharSequence) { _, _ -> (action as FactoryHandler?)?.invoke(controller, controller.selectedItems) }
    }
    // Every close passes here: button, radio, back or cancellation. When the job was cancelled the
    // continuation is no longer active, so resume is skipped.
    dialog = builder.setOnDismissListener {
        controller.deactivate()
        if (continuation.isActive) continuation.resume(Unit)
    }.show()
    // Cancelling the job dismisses the dialog, which runs the listener above.
    continuation.invokeOnCancellation { dialog.dismiss() }
}
