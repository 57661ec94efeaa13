package app.launcher;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData whose value is delivered once: setValue marks it pending until an observer takes it.
 */
public class SingleEventLiveData extends MutableLiveData {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void setValue(Object value) {
        // Set before setValue, because observers are called inside it and must find the value
        // pending.
        pending.set(true);
        super.setValue(value);
    }
}
