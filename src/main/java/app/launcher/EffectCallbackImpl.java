package app.launcher;

import android.content.Context;

/**
 * Holds the current subscription; a pushed one links to the one it replaces.
 */
public class EffectCallbackImpl implements FlowSource {
    public final Context context;
    public final DeviceDisplayInfo dataSource;
    public final HomeScreenHost lifecycleOwner;
    public final ObservableValue currentState = new ObservableValue();

    public EffectCallbackImpl(Context context, DeviceDisplayInfo dataSource, HomeScreenHost lifecycleOwner) {
        this.context = context;
        this.dataSource = dataSource;
        this.lifecycleOwner = lifecycleOwner;
    }

    public void pushState(Subscription subscription, Object mode) {
        // Linked before setValue, so observers never see a subscription without the one it
        // replaces.
        subscription.previous = (Subscription) currentState.getValue();
        currentState.setValue(subscription);
    }

    /** Runs block as a new query flow; the caller resumes once its state is shown. */
    public Enum runBlock(Object key, SuspendBlock block, SuspendContinuation continuation) {
        // The key is passed on as the push mode.
        pushState(new QueryFlow(context, new ItemSource(this, dataSource, lifecycleOwner), block), key);
        // Returns RESUMED straight away instead of suspending.
        return SuspendState.RESUMED;
    }
}
