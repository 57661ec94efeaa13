package app.launcher;

/**
 * A sheet entry that can be selected; its payload identifies it.
 */
public abstract class SelectableItem implements ListItem {
    public boolean selected;
    public final Object payload;

    public SelectableItem(Object payload, boolean selected) {
        this.payload = payload;
        this.selected = selected;
    }
}
