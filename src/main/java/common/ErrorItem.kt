package common

import android.view.View

/**
 * Full-width entry shown when the collection could not be loaded; action (retry) runs on click.
 */
class ErrorItem(val action: (View) -> Unit)
