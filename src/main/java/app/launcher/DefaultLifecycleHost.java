package app.launcher;

import androidx.lifecycle.MutableLiveData;

/** Lifecycle host whose current state is observable. */
public class DefaultLifecycleHost implements LifecycleHost {
    /**
     * Holds null until first set. setValue must be called on the main thread.
     */
    public final MutableLiveData<Object> currentState = new MutableLiveData<>();
}
