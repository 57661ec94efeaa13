package app.launcher;

import android.content.SharedPreferences;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

/**
 * A screen's presenter: it works in a scope of its own from attach to detach, inside the screen's
 * scope.
 */
public abstract class BasePresenter {
    public final ScopeParams scopeParams;
    public final ScreenType screenType;
    public final int[] fabActions;
    public final RefreshableScope refreshable;
    public final SharedPreferences preferences;
    public final DeviceDisplayInfo displayInfo;
    public TaskScope scope;

    public BasePresenter(ScopeParams scopeParams, ScreenType screenType, int[] fabActions, boolean unchecked,
                         RefreshableScope refreshable, int defaults) {
        this.scopeParams = scopeParams;
        this.screenType = screenType;
        this.fabActions = fabActions;
        this.refreshable = refreshable;
        this.preferences = scopeParams.getPreferences();
        this.displayInfo = DeviceDisplayInfo.Companion;
    }

    public abstract IconDrawable getIconDrawable();

    public abstract SearchParams createSearchParams();

    public abstract void onFabClicked(FloatingActionButton fab);

    public abstract boolean shouldTintBackground();

    public abstract Object createDataSource(Continuation3 continuation);

    /** A new scope whose job is a child of the screen's. */
    public void onAttach() {
        CoroutineContext screen = scopeParams.getScope().getCoroutineContext();
        // A child Job of the screen's job. Cancelling the screen cancels this scope, but
        // cancelling this scope leaves the screen running.
        CoroutineContext context = screen.plus(JobKt.Job(JobKt.getJob(screen)));
        // Each attach makes a new scope around this context, replacing the old one without
        // cancelling it.
        this.scope = () -> context;
    }

    public void onPause() {
    }

    public void updateToolbarPadding() {
    }

    /** Cancels the work of this presenter. */
    public void onDetach() {
        // Cancels only this presenter's child job. It must follow onAttach, because scope is null
        // before that.
        CoroutineScopeKt.cancel(scope, null);
    }
}
