package app.launcher;

/** A list item whose selection runs an action. */
public abstract class SelectableAnchor extends SelectableItem {
    public final SelectionAction action;

    /**
     * viewType goes to the base item; action decides what selecting does.
     */
    public SelectableAnchor(int viewType, SelectionAction action) {
        super(viewType);
        this.action = action;
    }
}
