package app.launcher;

import androidx.lifecycle.Observer;

/** Observes lifecycle state changes for a holder. */
public final class ChangeObserver implements Observer<Object> {
    public final int kind;
    public final ObjectHolder holder;

    public ChangeObserver(int kind, ObjectHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    /**
     * Observer callbacks of LiveData arrive on the main thread.
     */
    @Override
    public void onChanged(Object state) {
    }
}
