package app.launcher;

/**
 * A sheet entry that can be selected; its payload identifies it.
 */
public abstract class SelectableItem extends ActionAnchor implements ListItem {
    /**
     * Both are mutable and filled in by subclasses after construction.
     */
    public boolean selected;
    public Object payload;

    public SelectableItem(int viewType) {
        super(viewType);
    }
}
