package app.launcher

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.ui.BaseActivity

/** The search bar above the app list. */
class SearchBarController(
    val activity: BaseActivity,
    val recyclerView: RecyclerView,
    val activityScope: Lazy<Any>,
    val searchEngine: Any?,
    val searchHistory: Any?,
    val suggestionProvider: Any?,
    val keyboardHelper: Any?,
    val voiceSearch: Any?,
    val searchSettings: Any?
) {
    var expanded = false
    var hidden = false
    val searchField = EditText(activity)

    /** Keeps the search field clear of the system bars, like the list below it. */
    fun updateLayout() {
        searchField.setPaddingRelative(recyclerView.paddingStart, searchField.paddingTop, recyclerView.paddingEnd, searchField.paddingBottom)
    }
}
