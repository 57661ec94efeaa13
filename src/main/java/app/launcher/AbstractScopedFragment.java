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
    public final ItemKey key;
    public final AbstractScopedFragment parentScope;
    public final Lazy lifecycleStore;
    public final Lazy lazyStore;
    public final Context context;
    public final SharedPreferences preferences;
    public final ScopeEventBus eventBus;
    public final StoreRef registry;
    public final DeviceDisplayInfo displayInfo;
    public final Navigator navigator;
    public final CoroutineScope factory;
    public final boolean rootScope = true;
    public boolean active = false;
    public List items = EmptyList.INSTANCE;
    public List cachedItems = EmptyList.INSTANCE;
    public ContactsSource job = null;
    public final boolean isAttached = true;

    public AbstractScopedFragment(ScopeParams params, ItemKey state, int[] exceptions, boolean unchecked, AbstractScopedFragment parent) {
        super(exceptions, unchecked);
        this.key = state;
        this.parentScope = parent;
        this.lifecycleStore = params.lifecycleStore;
        this.lazyStore = params.lazyStore;
        this.context = params.getContext();
        this.preferences = params.getPreferences();
        this.eventBus = params.eventBus;
        this.registry = params.registry;
        this.displayInfo = params.displayInfo;
        this.navigator = params.navigator;
        this.factory = params.getScope();
    }

    public boolean onFabScroll(FloatingActionButton fab, float dY) {
        return false;
    }

    /**
     * Compares against the root model's current scope; a null current scope means not selected.
     */
    public final boolean isSelected() {
        AbstractScopedFragment currentScope = getRootModel().currentScope;
        return AppServices.areEqual(currentScope == null ? null : currentScope, this);
    }

    public void onDetach() {
    }

    /**
     * Registers with the registry before the job exists, and with the scope list after, so every
     * registered scope has a job.
     */
    public void attach() {
        ((Resettable) this.registry).register(this);
        this.job = JobFactory.createJob(this.factory);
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
     * With a parent, settled means the root model sees this as a descendant of the parent; without
     * one, the root must be active.
     */
    public boolean isSettled() {
        AbstractScopedFragment abstractScopedFragment = this.parentScope;
        return abstractScopedFragment != null ? getRootModel().isDescendantOf(abstractScopedFragment) : getRootModel().isRootActive();
    }

    public boolean isRootScope() {
        return this.rootScope;
    }

    @Override
    public void handleChange(Snapshot oldChange, List oldCollection, List newCollection, Collection structural, Collection diffs, boolean easingFactor) {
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

    /**
     * Keys are compared by reference, so two scopes with equal but distinct keys are unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AbstractScopedFragment)) {
            return false;
        }
        Object obj = this.key;
        Object obj2 = ((AbstractScopedFragment) other).key;
        return obj == obj2;
    }

    /**
     * Cancels the job with a message naming this scope, then leaves both registries in reverse
     * order of attach. A null job is passed through to the cancel call.
     */
    public void cancelScope() {
        ContactsSource context = this.job;
        if (context == null) {
            context = null;
        }
        String message = "Scope of " + this + " cancelled";
        CancellationException exception = new CancellationException(message);
        exception.initCause(null);
        CoroutineChecks.cancel(context, exception);
        ComponentRegistry componentRegistry = (ComponentRegistry) this.displayInfo;
        componentRegistry.getInsetsListeners().remove(this);
        ((Resettable) this.registry).unregister(this);
    }

    @Override
    public int hashCode() {
        ItemKey source = this.key;
        return Objects.hash(source);
    }

    public boolean isAttachedFlag() {
        return this.isAttached;
    }

    public final void onEventReceived(DeviceDisplayInfo shouldReload) {
    }

    public final void onStop() {
    }

    /**
     * Refreshable scopes publish the view model's pending value once until the flag is cleared;
     * other scopes claim the view model and publish their cached items. The state is written only
     * when its value differs, avoiding redundant updates. Only the selected scope publishes
     * anything.
     */
    public final void updateState() {
        PagerViewModel viewModel = getViewModel();
        viewModel.prepare();
        if (isSelected()) {
            PagerViewModel viewModel2 = getViewModel();
            List<?> itemsToDisplay = this.cachedItems;
            viewModel2.getClass();
            boolean scope = this instanceof RefreshableScope;
            MutableLiveData state = viewModel2.state;
            if (scope) {
                if (!viewModel2.isRefreshed) {
                    if (!AppServices.areEqual(state.getValue(), viewModel2.pendingValue)) {
                        state.setValue(viewModel2.pendingValue);
                    }
                    viewModel2.isRefreshed = true;
                }
            } else {
                viewModel2.activeScope = this;
                viewModel2.isRefreshed = false;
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
     * Order matters: the state is updated before the event is posted, so listeners see the new
     * items, and the root list is refreshed last.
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

    // Bit 4 replaces the exceptions with an empty array, bit 16 takes the current scope as parent.
    public AbstractScopedFragment(ScopeParams params, ItemKey key, int[] exceptions, int defaultFlags) {
        // With flags 20 both apply: exceptions become empty and the current scope becomes parent.
        // With flags 0 the given exceptions are kept and there is no parent. The unchecked flag is
        // always false.
        this(params, key, (defaultFlags & 4) != 0 ? new int[0] : exceptions, false, (defaultFlags & 16) != 0 ? ((HomeState) params.lifecycleStore.getValue()).currentScope : null);
    }
}
