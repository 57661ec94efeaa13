package app.launcher;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A fragment manager's side of SharedRegistry's lifecycle dispatch: the parent fragment's state
 * (null for a manager at the top), the host's services and the manager's dispatcher.
 */
public final class FragmentHost {
    public final ComponentState componentState;
    public final Services services;
    /**
     * Built in a field initializer, so the registry receives this before the constructor body
     * runs, while componentState and services are still null; SharedRegistry's constructor must
     * not read them. The copy-on-write list can change while being iterated.
     */
    public final SharedRegistry registry = new SharedRegistry(this, new CopyOnWriteArrayList<>());

    public FragmentHost(Context context, ComponentState componentState) {
        this.services = new Services(context);
        this.componentState = componentState;
    }

    /** What the host gives the fragments: its context. */
    public static final class Services {
        public final Context context;

        public Services(Context context) {
            this.context = context;
        }
    }
}
