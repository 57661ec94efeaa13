package common

import android.view.View

/**
 * Full-width entry at the top of the collection; action runs when it is clicked.
 */
class HeaderItem(val action: (View) -> Unit)
