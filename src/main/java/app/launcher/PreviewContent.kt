package app.launcher

import android.view.View
import android.widget.TextView
import dralalio.launcher.R

/** The shortcut-preview content of a dialog: a message and a button that runs an action. */
class PreviewContent(private val message: CharSequence, private val action: (View) -> Any?) : (View) -> Unit {
    override fun invoke(view: View) {
        // Both ids must be in the view's layout; a missing one gives null and this line throws.
        view.findViewById<TextView>(R.id.shortcut_preview_message).text = message
        // The clicked view is passed on and the action's result is dropped.
        view.findViewById<View>(R.id.shortcut_preview_button).setOnClickListener { action(it) }
    }
}
