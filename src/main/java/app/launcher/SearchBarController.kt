package app.launcher

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.ezylang.evalex.config.ExpressionConfiguration
import com.ezylang.evalex.parser.Token
import dralalio.launcher.R
import dralalio.launcher.ui.AppListController
import dralalio.launcher.ui.BaseActivity
import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

/** The search bar above the app list: shown on the search route, its query filters the list. */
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
    /**
     * True only while the route is SEARCH. It gates the recent result, the result line and the
     * extra list padding.
     */
    var expanded = false
    var hidden = false
    /**
     * Created in code rather than inflated; init adds it to the root container.
     */
    val searchField = EditText(activity)

    /** The apps whose label or category matches the typed query, best match first, as the presenter found them. */
    var results: List<ScopeHolder> = emptyList()

    /** The presenter of the results: each query goes to it, and the list shows its data source. */
    val presenter = SearchPresenter(null,
        ScopeParams(activity.lifecycleScope, activity, null, (searchSettings as Preferences).sharedPreferences, null, null, null, null, null),
        null, null, LauncherComponents(activity, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null),
        null, activity.get<StatusBarController>() as FeatureRegistry)
    /**
     * Tracks whether presenter.onAttach ran, so onAttach runs once per visit to the search route
     * and onDetach only after it.
     */
    private var attached = false

    /** The calculator's answer to the query, shown below the field. */
    val resultView = TextView(activity)

    /** EvalEx with the launcher's own functions and operator in place of the library's ones of the same name. */
    private val calculator = ExpressionConfiguration.defaultConfiguration()
        .withAdditionalFunctions(java.util.Map.entry("SECR", SecantFunction()), java.util.Map.entry("DT_DATE_FORMAT", DateFormatFunction()))
        .withAdditionalOperators(java.util.Map.entry(">=", ComparisonOperator()))

    /** Contacts whose name matches, when contact search is on; without the permission, the card that asks for it. */
    val contactSearch = ContactSearchSource(SearchOwner(activity), searchSettings as Preferences, ContactsRepository(activity.contentResolver),
        object : ContactsSource, CoroutineScope by activity.lifecycleScope {}, null, ResultMapper())

    /** The last app launched from the search, offered while nothing is typed. */
    val recentResults = RecentResultProvider(activity, (activity as HomeActivity).launcherApp.database, LauncherState(), searchEngine as AppRepository)

    /** The running search; each keystroke cancels it and starts the next one. */
    var searchJob: Job? = null

    init {
        // resultView is constrained below R.id.search_field, so this id must stay as it is.
        searchField.id = R.id.search_field
        searchField.isSingleLine = true
        searchField.setHint(R.string.search)
        searchField.visibility = View.GONE
        // A width of 0 means match constraints, so the field stretches from the parent's start to
        // its end.
        activity.rootContainer().addView(searchField, ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topToTop = R.id.guideline_top
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        })
        resultView.id = R.id.calculator_result
        resultView.visibility = View.GONE
        activity.rootContainer().addView(resultView, ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topToBottom = R.id.search_field
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        })
        // This also fires when onRouteChanged clears the text, so leaving the search runs the
        // empty query.
        searchField.doAfterTextChanged { text -> onQueryChanged(text.toString()) }
        (searchSettings as Preferences).sharedPreferences.registerOnSharedPreferenceChangeListener(contactSearch)
    }

    fun onQueryChanged(query: String) {
        // Cancelling first means an earlier query still waiting on the presenter cannot submit its
        // list after a later one.
        searchJob?.cancel()
        searchJob = activity.lifecycleScope.launch(Dispatchers.Main) {
            if (query.isNotEmpty()) {
                // The presenter is attached lazily, on the first non-empty query only.
                if (!attached) presenter.onAttach()
                attached = true
                presenter.onQueryChanged(query)
                // Waiting for the presenter's search means the data source read below holds this
                // query's results.
                presenter.searchJob.join()
            }
            @Suppress("UNCHECKED_CAST")
            results = if (query.isEmpty()) emptyList() else (presenter.createDataSource(null) as SearchDataSource).results as List<ScopeHolder>
            // first() takes the single list the source emits.
            val contacts = if (contactSearch.isSearchable(query)) contactSearch.search(query, query).first() as List<*> else emptyList<Any>()
            val result = calculate(query)
            resultView.text = result
            // A null answer hides the line, and updateLayout then leaves its height out of the
            // list padding.
            resultView.visibility = if (result != null) View.VISIBLE else View.GONE
            updateLayout()
            // The last result is offered only while the search route is shown. listOfNotNull drops
            // it when there is none.
            val lastResult = if (expanded && recentResults.isBlank(query)) recentResults.findLastResult(query) else null
            (recyclerView.adapter as AppListController.ItemsAdapter).submit(if (query.isEmpty()) listOfNotNull(lastResult) + apps() else results + contacts)
        }
    }

    /** The value of an arithmetic or function expression; a bare number or name, or a malformed expression, gives none. */
    private fun calculate(query: String): String? = try {
        val expression = ExpressionEvaluator(query, calculator)
        // Only the root token is checked. "12" or "pi" give no answer, while "2+3" gives "5".
        val type = expression.parsedTree.token.type
        if (type == Token.TokenType.NUMBER_LITERAL || type == Token.TokenType.VARIABLE_OR_CONSTANT || type == Token.TokenType.STRING_LITERAL) null
        else expression.evaluate().stringValue
    } catch (e: Exception) {
        null
    }

    private fun apps() = (searchEngine as AppRepository).apps.value

    init {
        // Enter on a query that starts with "/" runs it as a secret command.
        searchField.setOnEditorActionListener { _, _, _ ->
            val query = searchField.text.toString()
            // substring(1) drops the slash, so a lone "/" runs an empty command.
            if (query.startsWith("/")) activity.lifecycleScope.launch { SecretCommandHelper(activity as HomeActivity).runCommandWithConfirmation(query.substring(1), null) }
            // Enter is consumed only for commands; other queries keep the default editor action.
            query.startsWith("/")
        }
    }

    /**
     * The search route shows the field with the focus; leaving it clears the query, restores the
     * full list and ends the presenter's work.
     */
    fun onRouteChanged(route: Route?) {
        expanded = route == Route.SEARCH
        searchField.visibility = if (expanded) View.VISIBLE else View.GONE
        // Clearing the text runs onQueryChanged("") through the text watcher.
        if (expanded) searchField.requestFocus() else searchField.text.clear()
        // Entering with an empty field changes no text, so the watcher stays silent; the empty
        // query is run here to fill the list.
        if (expanded && searchField.text.isEmpty()) onQueryChanged("")
        if (!expanded) resultView.visibility = View.GONE
        if (!expanded && attached) {
            // The presenter is paused before it is detached.
            presenter.onPause()
            presenter.onDetach()
            attached = false
        }
        updateLayout()
    }

    /** An app launched while the search is open becomes its last result. */
    fun onLaunched(item: ScopeHolder) {
        if (expanded) (activity as HomeActivity).launcherApp.database.saveLastResult(item.key.component.flattenToString())
    }

    /** Keeps the search field clear of the system bars, like the list below it; the list starts below the field. */
    fun updateLayout() {
        // Copies the list's horizontal padding, so the field lines up with the rows.
        searchField.setPaddingRelative(recyclerView.paddingStart, searchField.paddingTop, recyclerView.paddingEnd, searchField.paddingBottom)
        (activity as HomeActivity).appListController.updatePadding()
        if (expanded) {
            // A spec of 0 is UNSPECIFIED, so each view reports its unconstrained height.
            searchField.measure(0, 0)
            resultView.measure(0, 0)
            // A hidden result line adds nothing. For example, a 24 px top padding plus a 56 px
            // field plus a 40 px result line gives 120 px.
            val result = if (resultView.visibility == View.VISIBLE) resultView.measuredHeight else 0
            recyclerView.setPaddingRelative(recyclerView.paddingStart, recyclerView.paddingTop + searchField.measuredHeight + result, recyclerView.paddingEnd, recyclerView.paddingBottom)
        }
    }
}
