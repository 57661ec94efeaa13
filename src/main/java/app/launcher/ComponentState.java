package app.launcher;

/** A parent fragment's state, as its child manager's lifecycle dispatch sees it: the manager it belongs to. */
public final class ComponentState {
    /**
     * Fixed at construction; the dispatch reads it back through getDispatcher.
     */
    private final FragmentHost manager;

    public ComponentState(FragmentHost manager) {
        this.manager = manager;
    }

    public FragmentHost getDispatcher() {
        return manager;
    }
}
