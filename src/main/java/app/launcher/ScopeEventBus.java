package app.launcher;

import androidx.lifecycle.MutableLiveData;

/** Tells its observers which home pager scope was selected last. */
public class ScopeEventBus extends MutableLiveData<Object> {
    public void post(Object event) {
        // setValue must run on the main thread; observers see only the latest event.
        setValue(event);
    }
}
