/*
 * Ties a scoped screen model to services taken from ScopeParams: two lazy stores (the HomeState
 * root model and a PagerViewModel), a registry, an event bus, display insets listeners and a
 * coroutine scope. attach() registers the scope, starts its job and joins the insets listeners,
 * and cancelScope() cancels that job and leaves both again, so the two are meant to be called as a
 * pair. Selection is read from the root model's current scope. updateState() and
 * onSelectionChanged() push this scope's lists into the pager model's LiveData and into the root
 * model. Equality and hashing rest on the key.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;

public abstract class AbstractScopedFragment extends ChangeFilter implements ScopeInterface {
    /**
     * Identity of the scope: equals compares it by reference, hashCode hashes it and toString
     * prints it.
     */
    public final ItemKey key;
    public final AbstractScopedFragment parentScope;
    /**
     * Yields the HomeState root model through getRootModel; the second constructor also reads it
     * for the current scope.
     */
    public final Lazy lifecycleStore;
    /**
     * Yields the PagerViewModel whose state LiveData updateState writes.
     */
    public final Lazy lazyStore;
    public final Context context;
    public final SharedPreferences preferences;
    public final ScopeEventBus eventBus;
    public final StoreRef registry;
    public final DeviceDisplayInfo displayInfo;
    public final Navigator navigator;
    public final CoroutineScope coroutineScope;
    public final boolean rootScope = true;
    public boolean active = false;
    /**
     * Empty until assigned; getItems returns it and onSelectionChanged hands it to the root model.
     */
    public List items = EmptyList.INSTANCE;
    /**
     * The list updateState publishes when this scope is selected and is not a RefreshableScope.
     */
    public List cachedItems = EmptyList.INSTANCE;
    /**
     * Null until attach creates it from coroutineScope; cancelScope cancels it.
     */
    public ContactsSource job = null;
    public final boolean isAttached = true;

    /**
     * Port filter and matchAll configure ChangeFilter; the remaining services are read from params
     * once here.
     */
    public AbstractScopedFragment(ScopeParams params, ItemKey key, int[] portFilter, boolean matchAll, AbstractScopedFragment parent) {
        super(portFilter, matchAll);
        this.key = key;
        this.parentScope = parent;
        this.lifecycleStore = params.lifecycleStore;
        this.lazyStore = params.lazyStore;
        this.context = params.getContext();
        this.preferences = params.getPreferences();
        this.eventBus = params.eventBus;
        this.registry = params.registry;
        this.displayInfo = params.displayInfo;
        this.navigator = params.navigator;
        this.coroutineScope = params.getScope();
    }

    public boolean onFabScroll(FloatingActionButton fab, float dY) {
        return false;
    }

    /**
     * Selected when the root model's current scope matches this one under AppServices.areEqual.
     */
    public final boolean isSelected() {
        AbstractScopedFragment currentScope = getRootModel().currentScope;
        return AppServices.areEqual(currentScope, this);
    }

    public void onDetach() {
    }

    /**
     * Registers with the registry, creates the job, then joins the insets listeners. displayInfo
     * must also be a ComponentRegistry or the cast throws ClassCastException. cancelScope undoes
     * all three.
     */
    public void attach() {
        ((Resettable) this.registry).register(this);
        this.job = JobFactory.createJob(this.coroutineScope);
        ComponentRegistry componentRegistry = (ComponentRegistry) this.displayInfo;
        componentRegistry.getInsetsListeners().add(this);
    }

    public StateAdapter getStateHolder() {
        return null;
    }

    public void onResume() {
    }

    public void onFabBind(FloatingActionButton fab) {
    }

    /**
     * With a parent, settled means the root model reports being a descendant of that parent;
     * without one, it asks whether the root is active.
     */
    public boolean isSettled() {
        AbstractScopedFragment parent = this.parentScope;
        return parent != null ? getRootModel().isDescendantOf(parent) : getRootModel().isRootActive();
    }

    public boolean isRootScope() {
        return this.rootScope;
    }

    @Override
    public void handleChange(Snapshot snapshot, List removed, List added, Collection current, Collection previous, boolean isFull) {
    }

    public void onDataRefresh() {
    }

    public final PagerViewModel getViewModel() {
        return (PagerViewModel) this.lazyStore.getValue();
    }

    public void deactivate() {
        this.active = false;
    }

    public List getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AbstractScopedFragment)) {
            return false;
        }
        // Keys are compared by reference, so two scopes are equal only when they hold the same key
        // object.
        return this.key == ((AbstractScopedFragment) other).key;
    }

    public void cancelScope() {
        ContactsSource job = this.job;
        // For key K the message reads "Scope of Ls(st=K) cancelled", built from toString.
        String message = "Scope of " + this + " cancelled";
        CancellationException exception = new CancellationException(message);
        // Fixes the cause as none; initCause may be called only once per throwable.
        exception.initCause(null);
        CoroutineChecks.cancel(job, exception);
        // Leaves the insets listeners and the registry after the job is cancelled, mirroring
        // attach.
        ComponentRegistry componentRegistry = (ComponentRegistry) this.displayInfo;
        componentRegistry.getInsetsListeners().remove(this);
        ((Resettable) this.registry).unregister(this);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.key);
    }

    public boolean isAttachedFlag() {
        return this.isAttached;
    }

    public final void onEventReceived(DeviceDisplayInfo shouldReload) {
    }

    public final void onStop() {
    }

    public final void updateState() {
        PagerViewModel viewModel = getViewModel();
        // The view model is prepared on every call, even when this scope is not selected.
        viewModel.prepare();
        if (isSelected()) {
            List<?> itemsToDisplay = this.cachedItems;
            MutableLiveData state = viewModel.state;
            // A RefreshableScope publishes pendingValue once; isRefreshed then blocks repeats
            // until a non-refreshable scope clears it.
            if (this instanceof RefreshableScope) {
                if (!viewModel.isRefreshed) {
                    // Comparing first avoids notifying LiveData observers with an unchanged value;
                    // setValue must run on the main thread.
                    if (!AppServices.areEqual(state.getValue(), viewModel.pendingValue)) {
                        state.setValue(viewModel.pendingValue);
                    }
                    viewModel.isRefreshed = true;
                }
            } else {
                // Records this scope as active and clears isRefreshed so the next refreshable
                // scope publishes again.
                viewModel.activeScope = this;
                viewModel.isRefreshed = false;
                if (!AppServices.areEqual(state.getValue(), itemsToDisplay)) {
                    state.setValue(itemsToDisplay);
                }
            }
        }
    }

    public final HomeState getRootModel() {
        return (HomeState) this.lifecycleStore.getValue();
    }

    @Override
    public final String toString() {
        return "Ls(st=" + this.key + ")";
    }

    /**
     * Publishes state first, then posts this scope on the event bus, then asks the root model to
     * refresh with items (not cachedItems) and true.
     */
    public void onSelectionChanged() {
        updateState();
        this.eventBus.post(this);
        getRootModel().refreshItems(getItems(), true);
    }

    public PendingAction getPendingAction() {
        return null;
    }

    public boolean isInRange(int index, int direction) {
        return false;
    }

    // Bit 4 replaces the port filter with an empty array, bit 16 takes the current scope as parent.
    public AbstractScopedFragment(ScopeParams params, ItemKey key, int[] portFilter, int defaultFlags) {
        // With flags 20 both apply: the port filter becomes empty and the current scope becomes
        // parent. With flags 0 the given port filter is kept and there is no parent. matchAll is
        // always false.
        this(params, key, (defaultFlags & 4) != 0 ? new int[0] : portFilter, false, (defaultFlags & 16) != 0 ? ((HomeState) params.lifecycleStore.getValue()).currentScope : null);
    }
}
