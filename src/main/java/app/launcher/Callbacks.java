package app.launcher;

/** Receives the action of a selected list item. */
public interface Callbacks {
    /**
     * Receives only the action, not the item it was selected from.
     */
    void onActionSelected(SelectionAction action);
}
