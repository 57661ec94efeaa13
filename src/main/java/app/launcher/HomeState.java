package app.launcher;

import java.util.List;

import kotlin.collections.EmptyList;

/** State of the home screen. */
public class HomeState {
    public UserRef root;
    /** The home screen while it is shown. */
    public HomeScreen screen;
    /** Whether the launcher has an update to tell about. */
    public boolean hasUpdates;
    /** The selected scope of the home pager, and the items of the root list. */
    public AbstractScopedFragment currentScope;
    /**
     * Starts as Kotlin's empty list, so items is not null before the first refresh.
     */
    public List items = EmptyList.INSTANCE;

    public UserRef getRoot() {
        return root;
    }

    public void setFlag(boolean hasUpdates) {
        this.hasUpdates = hasUpdates;
    }

    /** Whether the selected scope is the given one or lies below it. */
    public boolean isDescendantOf(AbstractScopedFragment scope) {
        // Walks up through parentScope from the selected scope. A null selection gives false, and
        // the selected scope itself counts as a match.
        for (AbstractScopedFragment s = currentScope; s != null; s = s.parentScope) {
            // equals is called on the argument, so scope must not be null.
            if (scope.equals(s)) return true;
        }
        return false;
    }

    /** The root is active while the home screen is shown. */
    public boolean isRootActive() {
        return screen != null;
    }

    /** The root list shows the given items. */
    public void refreshItems(List items, boolean animate) {
        // animate is passed along but does not change what is stored.
        this.items = items;
    }

    /** A command runs on the home page, with the search closed. */
    public void prepareForCommand() {
        // Does nothing while no home screen is shown.
        if (screen != null) screen.prepareForCommand();
    }
}
