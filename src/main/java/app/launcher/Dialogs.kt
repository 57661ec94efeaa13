package app.launcher

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Shows the dialog that [build] fills: its title, content layout (bound by its content), message
 * and buttons; its dismiss action runs when it goes away. A dialog behind a purchase gate runs its
 * button only once the purchase is made; before that the button opens the purchase screen where the
 * gate asks for it.
 */
fun showDialog(context: Context, build: (EmailDialog) -> Any?): AlertDialog {
    val dialog = EmailDialog(context)
    // build runs first, so every field read below is already set.
    build(dialog)
    val body = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    // Zero means the dialog has no content layout.
    if (dialog.contentLayout != 0) {
        // attachToRoot is false, so the view gets its layout params from body, and addView below
        // attaches it.
        val content = LayoutInflater.from(context).inflate(dialog.contentLayout, body, false)
        @Suppress("UNCHECKED_CAST")
        (dialog.content as? (View) -> Any?)?.invoke(content)
        body.addView(content)
    }
    dialog.message?.let { message ->
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        body.addView(TextView(context).apply {
            text = message
            setPadding(padding, padding, padding, padding)
            setTextIsSelectable(dialog.selectable)
        })
    }
    val builder = AlertDialog.Builder(context).setTitle(dialog.title).setView(body)
    dialog.buttonText?.let { text ->
        builder.setPositiveButton(text) { _, _ ->
            val gate = dialog.purchaseManager as? PurchaseManagerImpl
            // With no gate the callback runs. An unpaid gate opens the purchase screen only when
            // showPurchaseScreen is set; otherwise nothing happens.
            if (dialog.purchaseManager == null || gate?.isPaid == true) dialog.buttonCallback?.invoke(dialog, text)
            else if (dialog.showPurchaseScreen) gate?.showPurchaseScreen(context, PurchaseSource.UNKNOWN)
        }
    }
    dialog.negativeText?.let { text -> builder.setNegativeButton(text) { _, _ -> dialog.negativeCallback?.invoke(dialog, text) } }
    // Runs on every dismissal, including after a button closes the dialog.
    dialog.dismissAction?.let { action -> builder.setOnDismissListener { action() } }
    return builder.show()
}
