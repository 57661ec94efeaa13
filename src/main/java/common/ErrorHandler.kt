package common

import android.content.Context
import android.widget.Toast

/**
 * Tells the user about an error.
 */
class ErrorHandler(private val context: Context) {
    fun show(message: Int) {
        // An invalid resource id throws Resources.NotFoundException.
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
