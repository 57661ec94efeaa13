package app.launcher;

import androidx.lifecycle.LiveData;

/** Launches items for a user, from an anchor row. */
public abstract class HandlerImpl implements Handler {
    /**
     * Public and null until assigned.
     */
    public LiveData homeState;

    public abstract void dispatch(UserRef user, ScopeHolder item, ActionAnchor anchor, int flags);
}
