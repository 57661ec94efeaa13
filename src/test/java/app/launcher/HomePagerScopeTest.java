package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;
import java.util.Arrays;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Home pager scopes: a scope's job lives from attach to cancel; only the selected scope publishes its items. */
@RunWith(RobolectricTestRunner.class)
public class HomePagerScopeTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final HomeState home = new HomeState();
    private final PagerViewModel pager = new PagerViewModel();
    private final CoroutineScope screen = CoroutineScopeKt.MainScope();
    private final ScopeParams params = new ScopeParams(screen, app, null,
            PreferenceManager.getDefaultSharedPreferences(app), null, null, null, null, null);

    /**
     * A minimal scope: its layout callbacks do nothing, and the id becomes the first value of its
     * ItemKey.
     */
    static class Scope extends AbstractScopedFragment {
        Scope(ScopeParams params, int id, int flags) {
            super(params, new ItemKey(id, 0, null, null), null, flags);
        }

        @Override public void onImeHeightChanged() { }
        @Override public void onTopPaddingChanged() { }
        @Override public void requestRelayout() { }
    }

    static class SearchScope extends Scope implements RefreshableScope {
        SearchScope(ScopeParams params) {
            super(params, 9, 16);
        }
    }

    /**
     * Wraps lazyOf so that isInitialized is always true, returned as the raw Lazy type the params
     * fields hold.
     */
    private static Lazy lazy(Object value) {
        Lazy<Object> lazy = LazyKt.lazyOf(value);
        return new Lazy() {
            @Override public Object getValue() { return lazy.getValue(); }
            @Override public boolean isInitialized() { return true; }
        };
    }

    {
        params.lifecycleStore = lazy(home);
        params.lazyStore = lazy(pager);
        params.eventBus = new ScopeEventBus();
        params.registry = new Resettable();
        params.displayInfo = new ComponentRegistry(app, params.getPreferences());
        params.navigator = new Navigator();
    }

    @Test
    public void scopeJobRunsFromAttachToCancel() {
        Scope scope = new Scope(params, 1, 0);
        // Attaching starts the scope's job and registers the scope with the registry and as an
        // insets listener.
        scope.attach();
        Job job = JobKt.getJob(scope.job.getCoroutineContext());
        assertTrue(job.isActive());
        assertTrue(((Resettable) params.registry).scopes.contains(scope));
        assertTrue(((ComponentRegistry) params.displayInfo).getInsetsListeners().getListeners().contains(scope));

        // Cancelling ends only the scope's own job; the screen scope stays active, and both
        // registrations are removed.
        scope.cancelScope();
        assertTrue(job.isCancelled());
        assertTrue(JobKt.getJob(screen.getCoroutineContext()).isActive());
        assertFalse(((Resettable) params.registry).scopes.contains(scope));
        assertFalse(((ComponentRegistry) params.displayInfo).getInsetsListeners().getListeners().contains(scope));
    }

    @Test
    public void onlyTheSelectedScopePublishesItsItems() {
        Scope apps = new Scope(params, 1, 0);
        List<String> items = Arrays.asList("Mail", "Maps");
        apps.cachedItems = items;
        // The scope is not yet current, so nothing is published.
        apps.onSelectionChanged();
        assertNull(pager.state.getValue());

        // Once it is current, the scope publishes its cached items, posts itself on the event bus
        // and becomes the pager's active scope.
        home.currentScope = apps;
        apps.onSelectionChanged();
        assertEquals(items, pager.state.getValue());
        assertEquals(apps, params.eventBus.getValue());
        assertEquals(apps, pager.activeScope);

        // A refreshable scope below it shows the pending (empty) list once, and drops the claim of the scope left.
        SearchScope search = new SearchScope(params);
        // The new scope's parent is apps, the scope that was current when it was made.
        assertEquals(apps, search.parentScope);
        home.currentScope = search;
        assertTrue(search.isSettled());
        search.updateState();
        assertEquals(List.of(), pager.state.getValue());
        assertNull(pager.activeScope);
        // The empty list is shown only once: after the pager holds items again, a second update
        // leaves them in place.
        pager.state.setValue(items);
        search.updateState();
        assertEquals(items, pager.state.getValue());
    }
}
