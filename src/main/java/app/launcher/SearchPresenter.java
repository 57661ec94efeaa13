package app.launcher;

import android.content.Context;
import android.text.TextUtils;

import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.theming.ThemeManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.Job;

/**
 * A presenter for the search screen.
 */
public final class SearchPresenter extends BasePresenter implements SearchListener {
    public final Screen screen;
    public final StatusBarHost host;
    public final LauncherComponents components;
    public final Callbacks callbacks;
    public final FeatureRegistry featureRegistry;
    public List resultItems;
    public Job searchJob;
    public SearchToolbar toolbar;
    public String query;
    public boolean showKeyboard;
    public final IconDrawable iconDrawable;
    public final boolean tintBackground;

    /**
     * Returns the IconDrawable that holds the keyboard icon for this search screen.
     *
     * @return the IconDrawable for this search screen.
     */
    @Override
    public IconDrawable getIconDrawable() {
        return this.iconDrawable;
    }

    /**
     * Creates a SearchBinder from the launcher components, wraps it in a new SearchToolbar,
     * registers the toolbar as an OnSharedPreferenceChangeListener and adds it as a listener to
     * the FeatureRegistry.
     */
    @Override
    public void onAttach() {
        super.onAttach();
        Context context = this.components.context;
        Database database = this.components.database;
        Lock lock = this.components.lock;
        ServiceRef serviceRef = this.components.serviceRef;
        Callbacks callbacks = this.components.callbacks;
        AppCatalog appCatalog = this.components.appCatalog;
        QueryExecutor queryExecutor = this.components.queryExecutor;
        ShortcutStore shortcutStore = this.components.shortcutStore;
        ContactStore contactStore = this.components.contactStore;
        IconLoader iconLoader = this.components.iconLoader;
        UsageStats usageStats = this.components.usageStats;
        WebSearchProvider webSearchProvider = this.components.webSearchProvider;
        ContentRef contentRef = this.components.contentRef;
        NotificationStore notificationStore = this.components.notificationStore;
        FeatureRegistry featureRegistry = this.components.featureRegistry;
        SettingsStore settingsStore = this.components.settingsStore;
        ThemeManager themeManager = this.components.themeManager;
        PermissionManager permissionManager = this.components.permissionManager;
        // The binder gets every launcher component plus this presenter, so it is rebuilt on each
        // attach rather than once in the constructor.
        SearchBinder searchBinder = new SearchBinder(this, this.scope, context, database, lock, serviceRef, callbacks, appCatalog, queryExecutor, shortcutStore, contactStore, iconLoader, usageStats, webSearchProvider, contentRef, notificationStore, featureRegistry, settingsStore, themeManager, permissionManager);

        this.toolbar = new SearchToolbar(searchBinder, this.displayInfo, this.callbacks);
        preferences.registerOnSharedPreferenceChangeListener(this.toolbar);
        // Attach registers the toolbar in two places, preferences and the feature registry;
        // onDetach removes it from both, and the two methods must stay paired or the toolbar
        // outlives the screen as a listener.
        ErrorReporter.attach(this.featureRegistry, this.toolbar);
    }

    /**
     * Creates a search params object for the current query.
     *
     * <p>If showKeyboard is set, it is cleared and the returned params ask for the keyboard to be
     * shown; otherwise they do not.</p>
     *
     * @return the search params object
     */
    @Override
    public SearchParams createSearchParams() {
        // showKeyboard is one-shot: the first params built after it is set request the keyboard
        // and clear the flag, so later rebuilds do not reopen it.
        if (this.showKeyboard) {
            this.showKeyboard = false;
            return new SearchParams(this.query, true, null, true, 4);
        }
        return new SearchParams(this.query, true, null, false, 4);
    }

    /**
     * Called when the floating action button is clicked. Shows the keyboard for the toolbar
     * edit text.
     *
     * @param fab The button that was clicked.
     */
    @Override
    public void onFabClicked(FloatingActionButton fab) {
        ((ScrollController) this.host).scroller.scrollTo(ScrollTarget.SHOW_KEYBOARD_FOR_TOOLBAR_EDIT_TEXT);
    }

    /**
     * Sets the toolbar padding to the top inset plus the toolbar padding dimension, then calls the
     * super implementation.
     */
    @Override
    public void updateToolbarPadding() {
        SearchToolbar searchToolbar = this.toolbar;
        ComponentRegistry displayInfo = (ComponentRegistry) searchToolbar.displayInfo;
        // Padding is the top inset plus the toolbar padding dimension in pixels, e.g. an inset of
        // 63 and a dimension of 16 give 79. This needs onAttach to have run first, because toolbar
        // is assigned only there.
        searchToolbar.toolbarPadding = new ToolbarPadding(displayInfo.getSystemInsets().top + ErrorReporter.getPixelSize(displayInfo.getContext(), R.dimen.toolbar_padding_size));
        super.updateToolbarPadding();
    }

    /**
     * Performs a search operation using the current query.
     */
    @Override
    public void searchCurrentQuery() {
        performSearch(this.query);
    }

    /**
     * Performs a search operation using the given query.
     *
     * @param query The query to search for.
     */
    @Override
    public void onQueryChanged(String query) {
        performSearch(query);
    }

    /**
     * Called when the screen is paused. Logs a "search" event if the query is not empty, then
     * resets the query to an empty string.
     */
    @Override
    public void onPause() {
        super.onPause();
        // The event is logged only when something was typed, so opening and leaving search with no
        // query records nothing.
        if (!TextUtils.isEmpty(this.query)) {
            AnalyticsTracker.logEvent(this.screen, "search");
        }
        // The query is reset after the check above, so the next visit starts with empty text.
        this.query = "";
    }

    /**
     * Unregisters the SearchToolbar as an OnSharedPreferenceChangeListener and removes it from the
     * listeners of the FeatureRegistry.
     */
    @Override
    public void onDetach() {
        // Unregistering happens before super.onDetach, mirroring onAttach, which registers after
        // super.onAttach.
        preferences.unregisterOnSharedPreferenceChangeListener(this.toolbar);
        ((FeatureGate) this.featureRegistry).getListeners().remove(this.toolbar);
        super.onDetach();
    }

    /**
     * Returns the value of the "dralalio.launcher.key.TINT_ALL_APPS_AND_SEARCH_BACKGROUND"
     * preference read at construction, which defaults to true.
     *
     * @return whether the background should be tinted.
     */
    @Override
    public boolean shouldTintBackground() {
        return this.tintBackground;
    }

    /**
     * Creates a data source for the search screen from the resultItems list and an empty list.
     *
     * @return The created SearchDataSource object.
     */
    @Override
    public Object createDataSource(Continuation3 continuation) {
        // The second list is always empty here; only resultItems supplies content.
        return new SearchDataSource(this.resultItems, EmptyList.INSTANCE);
    }

    /**
     * Performs a search operation with the given query. If a search job exists, it is cancelled
     * before the new search is launched.
     *
     * @param query the query to search for
     */
    public void performSearch(String query) {
        // The query is stored before launching, so createSearchParams and searchCurrentQuery see
        // the latest text even while the job is still pending.
        this.query = query;
        Job previousJob = this.searchJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        // Each call cancels the previous job before launching, so only the newest query keeps a
        // running search; fast typing never leaves older searches running.
        this.searchJob = TaskLauncher.launch(this.scope, null, new SearchRunnable(this, query, null), 3);
    }

    public SearchPresenter(RefreshableScope refreshable, ScopeParams scopeParams, Screen screen,
                           StatusBarHost host, LauncherComponents components, Callbacks callbacks,
                           FeatureRegistry featureRegistry) {
        super(scopeParams, ScreenType.SEARCH,
                new int[]{9}, false, refreshable, 8);
        this.screen = screen;
        this.host = host;
        this.components = components;
        this.callbacks = callbacks;
        this.featureRegistry = featureRegistry;
        // Results start as the shared empty list, so createDataSource works before any search
        // completes.
        this.resultItems = EmptyList.INSTANCE;
        this.iconDrawable = new IconDrawable(R.drawable.ic_ip_act_keyboard, null, false);
        // The preference is read once here; a change made while this presenter exists does not
        // alter shouldTintBackground.
        this.tintBackground = preferences.getBoolean("dralalio.launcher.key.TINT_ALL_APPS_AND_SEARCH_BACKGROUND", true);
        // The query starts empty, never null, so TextUtils.isEmpty in onPause and the search
        // params always get a string.
        this.query = "";
    }

}
