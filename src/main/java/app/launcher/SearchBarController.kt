package app.launcher

import android.content.pm.ApplicationInfo
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.launch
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

    /** The apps whose label or category matches the typed query, best match first. */
    var results: List<ScopeHolder> = emptyList()

    init {
        searchField.doAfterTextChanged { text ->
            val query = SearchQuery(text.toString())
            val search = TextSearchFunction(null, query, query, TextResolver.INSTANCE, false)
            results = (searchEngine as AppRepository).apps.value
                .mapNotNull { app -> (search.invoke(LauncherItem(app.label, categoryOf(app))) as ScopedResult?)?.let { app to it.match.score } }
                .sortedBy { it.second }.map { it.first }
        }
    }

    init {
        // Enter on a query that starts with "/" runs it as a secret command.
        searchField.setOnEditorActionListener { _, _, _ ->
            val query = searchField.text.toString()
            if (query.startsWith("/")) activity.lifecycleScope.launch { SecretCommandHelper(activity as HomeActivity).runCommandWithConfirmation(query.substring(1), null) }
            query.startsWith("/")
        }
    }

    private fun categoryOf(app: ScopeHolder) =
        Category((app as? AppHolder)?.let { ApplicationInfo.getCategoryTitle(activity, it.info.applicationInfo.category) } ?: "")

    /** Keeps the search field clear of the system bars, like the list below it. */
    fun updateLayout() {
        searchField.setPaddingRelative(recyclerView.paddingStart, searchField.paddingTop, recyclerView.paddingEnd, searchField.paddingBottom)
    }
}
